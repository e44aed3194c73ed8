/*
 * Checks under Robolectric the Settings list: the title and subtitle of its three rows, its
 * banner, and the intent each row starts when clicked.
 */
package com.pellania.timestable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void eachRowStartsItsIntent() {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        ListView list = settings.listView;
        // Rows are read from the laid-out ListView, so all three must be on screen after setup.
        assertRow(list, 0, "Share Application", "Share this application to your friends & family.");
        assertRow(list, 1, "Rate It", "Give your valuable rating to this application");
        assertRow(list, 2, "Feedback", "Send your Valuable feedback to us.");
        assertSame(settings.bannerAd, settings.adContainer.getChildAt(0));

        Intent share = click(settings, 0);
        // Share goes through a chooser, and the actual send intent rides inside it as
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The share text is the store page followed by the app's package name.
        assertEquals("https://play.google.com/store/apps/details?id=com.pellania.timestable",
                send.getStringExtra(Intent.EXTRA_TEXT));

        Intent rate = click(settings, 1);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate is pinned to the store app's package, so no other app is offered to open the link.
        assertEquals("com.android.vending", rate.getPackage());
        assertEquals("https://play.google.com/store/apps/details?id=com.pellania.timestable",
                rate.getDataString());

        Intent feedback = click(settings, 2);
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        // Only the mailto scheme is checked, not the address.
        assertEquals("mailto", feedback.getData().getScheme());
    }

    static void assertRow(ListView list, int position, String title, String subtitle) {
        View row = list.getChildAt(position);
        assertEquals(title, ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(subtitle, ((TextView) row.findViewById(R.id.tvSubtitle)).getText().toString());
    }

    static Intent click(Settings settings, int position) {
        settings.listView.performItemClick(settings.listView.getChildAt(position), position, position);
        // Each click's intent is taken off the shadow's list of starts, so the rows are checked in
        // click order.
        return shadowOf(settings).getNextStartedActivity();
    }
}
