/*
 * Checks under Robolectric how the app reacts to a boot-completed broadcast, depending on the
 * stored auto_start preference. Each test calls boot, which optionally writes the preference,
 * sends the broadcast, drains the main looper, and returns the next started activity intent or
 * null.
 */
package com.synolix.fivegnext.bootcomplete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.synolix.fivegnext.SplashVideoActivity;
import com.synolix.fivegnext.util.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BootCompleteReceiverTest {

    private Intent boot(String autoStart) {
        Application app = RuntimeEnvironment.getApplication();
        if (autoStart != null) {
            // commit writes synchronously, so the value is stored before the broadcast is sent.
            app.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE).edit().putString("auto_start", autoStart).commit();
        }
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Receivers run on the main looper, so idling it delivers the broadcast before the check.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void yesStartsSplashInNewTask() {
        Intent started = boot("yes");
        assertEquals(SplashVideoActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void otherValueStartsNothing() {
        // A stored value of no must leave no activity started.
        assertNull(boot("no"));
    }

    @Test
    public void missingAutoStartStartsNothing() {
        assertNull(boot(null));
    }
}
