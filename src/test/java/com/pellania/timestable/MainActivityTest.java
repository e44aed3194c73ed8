/*
 * Checks under Robolectric the main screen's title, the three icons that start Select_Table, Test1
 * and Settings, and its ads, which a stored advertiseFrom of 0 turns off.
 */
package com.pellania.timestable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import b.d.b.a.e.a.ee2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void mainScreenOpensItsScreensAndLoadsItsAds() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Times Table", activity.titleView.getText().toString());
        // a_5 is set only once ads have been initialised, and the main screen has muted them.
        assertTrue(ee2.b().a_5.muted);
        assertStarts(activity, activity.learnIcon, Select_Table.class);
        assertStarts(activity, activity.testIcon, Test1.class);
        assertStarts(activity, activity.settingsIcon, Settings.class);

        // Ad loads arrive through posts to the main looper, so the looper must run them before the
        // banner and the interstitial are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(activity.bannerAd, activity.adContainer.getChildAt(0));
        assertTrue(MainActivity.interstitialAd.a());
    }

    @Test
    public void anotherAdvertiseSettingLoadsNoAds() {
        // commit writes the value at once, before the activity is built and reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("myAppManagerPrefs", Context.MODE_PRIVATE)
                .edit().putInt("advertiseFrom", 0).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(activity.bannerAd);
        assertEquals(0, activity.adContainer.getChildCount());
    }

    static void assertStarts(android.app.Activity activity, View view, Class<?> screen) {
        view.performClick();
        // getNextStartedActivity takes the oldest recorded start, so each click is checked against
        // its own intent.
        assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
