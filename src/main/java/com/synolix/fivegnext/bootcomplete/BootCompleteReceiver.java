/*
 * Reacts to the boot-completed broadcast by checking the stored auto_start preference under
 * Config.BUNDLE_ID and, when it is "yes", waiting ten seconds before starting SplashVideoActivity.
 * Every other broadcast action is ignored.
 */
package com.synolix.fivegnext.bootcomplete;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import com.synolix.fivegnext.SplashVideoActivity;
import com.synolix.fivegnext.util.Config;

public class BootCompleteReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        final String action = intent.getAction();
        if (action.equals("android.intent.action.BOOT_COMPLETED")) {
            // If the wait below is interrupted, the method ends quietly without launching
            // anything.
            try {
                Log.d("XCIPTV_TAG", "ACTION_BOOT_COMPLETED. Waiting 10 Seconds");
                SharedPreferences sharedPreferences = context.getSharedPreferences(Config.BUNDLE_ID, 0);
                // Presence of the key is checked first, so when it is absent there is no delay and
                // no launch.
                if (sharedPreferences.contains("auto_start")) {
                    // Blocks the receiving thread for 10000 ms before the value is read.
                    Thread.sleep(10000);
                    String autoStart = sharedPreferences.getString("auto_start", null);
                    // The match is exact and case-sensitive, so "Yes" or any other value counts as
                    // off.
                    if (autoStart.equals("yes")) {
                        Intent splashIntent = new Intent(context, SplashVideoActivity.class);
                        splashIntent.addFlags(268435456);
                        // The splash screen is an activity on every API level, so both branches
                        // launch it with startActivity.
                        if (Build.VERSION.SDK_INT >= 26) {
                            context.startActivity(splashIntent);
                        } else {
                            context.startActivity(splashIntent);
                        }
                        Log.d("XCIPTV_TAG", "ACTION_BOOT_COMPLETED and Auto stat setting is on");
                    } else {
                        Log.d("XCIPTV_TAG", "ACTION_BOOT_COMPLETED. But aut0 start setting is off.");
                    }
                } else {
                    Log.d("XCIPTV_TAG", "ACTION_BOOT_COMPLETED. auto_start not found.");
                }
            } catch (InterruptedException e) {
            }
        }
    }

}
