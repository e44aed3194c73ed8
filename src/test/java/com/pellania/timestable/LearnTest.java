/*
 * Checks under Robolectric the table grid on Select_Table, the Learn screen that a cell opens,
 * Learn's arrows, and how Learn's back key waits on the interstitial. Learn is built straight from
 * an intent with a "table" extra, so a test can open any table without the grid.
 */
package com.pellania.timestable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.TextView;

import b.d.b.a.a.i;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LearnTest {

    @Test
    public void aCellOpensItsTable() {
        Select_Table select = Robolectric.buildActivity(Select_Table.class).setup().get();
        GridView grid = select.gridView;
        assertEquals(20, grid.getAdapter().getCount());
        // The adapter is asked for a new view per position, so labels and backgrounds are read
        // without depending on which cells are laid out.
        assertCell(grid, 4, "5", R.drawable.color1);
        assertCell(grid, 5, "6", R.drawable.color2);
        assertCell(grid, 19, "20", R.drawable.color4);
        assertEquals(1, select.adContainer.getChildCount());

        // Position 6 opens table 7, because the intent carries position + 1 as its "table" extra.
        grid.performItemClick(grid.getChildAt(6), 6, 6);
        Intent started = shadowOf(select).getNextStartedActivity();
        assertEquals(7, started.getIntExtra("table", 0));
        Learn learn = Robolectric.buildActivity(Learn.class, started).setup().get();
        assertEquals("7 X Table", learn.titleView.getText().toString());
        // Single-digit multipliers get two more spaces before "=" than 10 does, so the labels line
        // up: "7  x  3    =  " against "7  x  10  =  ".
        assertEquals("7  x  3    =  ", learn.label3.getText().toString());
        assertEquals("21", learn.result3.getText().toString());
        assertEquals("7  x  10  =  ", learn.label10.getText().toString());
        assertEquals("70", learn.result10.getText().toString());
        assertEquals(1, learn.adLayout.getChildCount());
    }

    @Test
    public void arrowsStepBetweenTablesAndStopAtOne() {
        Learn learn = learn(1);
        // At table 1 the left arrow does nothing, so the title stays "1 X Table".
        learn.leftArrow.performClick();
        assertEquals("1 X Table", learn.titleView.getText().toString());
        learn.rightArrow.performClick();
        learn.rightArrow.performClick();
        assertEquals("3 X Table", learn.titleView.getText().toString());
        assertEquals("27", learn.result9.getText().toString());
        learn.leftArrow.performClick();
        assertEquals("2 X Table", learn.titleView.getText().toString());
        assertEquals("2  x  1    =  ", learn.label1.getText().toString());
        assertEquals("2", learn.result1.getText().toString());
    }

    @Test
    public void backShowsALoadedInterstitialThenCloses() {
        Learn learn = learn(4);
        // i marks its ad loaded in a posted task, and that task has run by the time setup returns.
        assertTrue(learn.interstitialAd.a());
        pressBack(learn);
        // Back showed the loaded ad, which i closes at once, and Learn then finishes.
        assertFalse(learn.interstitialAd.a());
        assertTrue(learn.isFinishing());

        // An interstitial that has not loaded yet: back closes the screen at once.
        Learn waiting = learn(4);
        // A fresh i has not loaded and has no listener, so back cannot wait on it.
        waiting.interstitialAd = new i(waiting);
        pressBack(waiting);
        assertTrue(waiting.isFinishing());
    }

    static void pressBack(Learn learn) {
        // Both events are needed, because the framework tracks back on key down and acts on it
        // only at the matching key up.
        learn.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        learn.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    static Learn learn(int table) {
        Intent intent = new Intent().putExtra("table", table);
        return Robolectric.buildActivity(Learn.class, intent).setup().get();
    }

    static void assertCell(GridView grid, int position, String label, int colour) {
        TextView cell = (TextView) grid.getAdapter().getView(position, null, grid).findViewById(R.id.tv);
        assertEquals(label, cell.getText().toString());
        assertEquals(colour, shadowOf(cell.getBackground()).getCreatedFromResId());
    }
}
