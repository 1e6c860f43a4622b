package com.synolix.fivegnext.util;

public class Config {

    /** SharedPreferences file of the app. */
    public static final String BUNDLE_ID = "com.synolix.fivegnext";

}
