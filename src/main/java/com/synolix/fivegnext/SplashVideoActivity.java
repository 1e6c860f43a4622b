/*
 * Declares an activity with no behavior beyond the base Activity.
 */
package com.synolix.fivegnext;

import android.app.Activity;

public class SplashVideoActivity extends Activity {
}
