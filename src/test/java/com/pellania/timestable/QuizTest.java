/*
 * Checks under Robolectric a full quiz: choosing tables on Test1, answering Test2 from its own
 * question text, scoring on Result, and when Result's home and replay buttons wait for the
 * interstitial. Result is fed either by a real run or by writing Test2's static questions list
 * directly, since Result reads that list along with the intent's mode and slot map.
 */
package com.pellania.timestable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.quiz.model.Question;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    @Before
    public void openMainScreen() {
        // Result registers on the main screen's interstitial, so the app starts there.
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    @Test
    public void tilesToggleAndNothingStartsWithoutOne() {
        Test1 test1 = Robolectric.buildActivity(Test1.class).setup().get();
        // Neither mode starts a test while no table is selected.
        test1.easyButton.performClick();
        test1.hardButton.performClick();
        assertNull(shadowOf(test1).getNextStartedActivity());

        tap(test1, 3);
        tap(test1, 4);
        assertEquals(R.drawable.color1_checked, background(test1, 3));
        tap(test1, 3);
        assertEquals(Arrays.asList(4), test1.selected);
        assertEquals(R.drawable.color1, background(test1, 3));
        // Tiles rebuilt by a new layout pass keep the selected colour.
        test1.adapter.notifyDataSetChanged();
        // Idling runs the posted re-layout, so the tiles checked next are laid out again by the
        // adapter.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.color1_checked, background(test1, 4));
        assertEquals(R.drawable.color1, background(test1, 3));
        assertSame(test1.bannerAd, test1.adContainer.getChildAt(0));
    }

    @Test
    public void easyRunScoresOnResult() {
        // answerRun picks tables 2 and 7 and answers in a right, wrong, empty cycle, so five of
        // the fifteen answers are right.
        Intent end = answerRun("Easy");
        assertEquals("Easy", end.getStringExtra("ClassName"));
        assertFalse(end.hasExtra("Map"));
        for (Question question : Test2.questions) {
            // Easy hides only the product, so the table stays on screen as the first factor.
            assertTrue(Arrays.asList("2", "7").contains(question.firstFactor));
        }
        Result result = Robolectric.buildActivity(Result.class, end).setup().get();
        assertEquals("RESULT (5/15)", result.titleText.getText().toString());
        // A right row shows the right sign, and its correction field is invisible.
        assertRow(result, 0, R.drawable.right, null);
        assertRow(result, 1, R.drawable.wrong, Test2.questions.get(1).answer);
        assertRow(result, 2, R.drawable.wrong, Test2.questions.get(2).answer);
        // An empty answer leaves "?" in the product, and the row still counts as wrong.
        assertEquals("?", Test2.questions.get(2).product);
    }

    @Test
    public void hardRunHidesOneNumberAndScoresOnResult() {
        Intent end = answerRun("Hard");
        assertEquals("Hard", end.getStringExtra("ClassName"));
        HashMap<Integer, Integer> map = (HashMap<Integer, Integer>) end.getSerializableExtra("Map");
        assertEquals(15, map.size());
        for (int i = 0; i < 15; i++) {
            Question question = Test2.questions.get(i);
            int slot = map.get(i + 1);
            assertTrue(slot >= 0 && slot <= 2);
            // When the first factor was hidden, the table is in answer instead of on screen.
            String table = slot == 0 ? question.answer : question.firstFactor;
            assertTrue(Arrays.asList("2", "7").contains(table));
        }
        Result result = Robolectric.buildActivity(Result.class, end).setup().get();
        assertEquals("RESULT (5/15)", result.titleText.getText().toString());
    }

    @Test
    public void resultJudgesEachHiddenNumber() {
        String[][] rows = {
                {"3", "4", "12", "3"}, {"5", "4", "12", "3"}, {"?", "4", "12", "3"},
                {"3", "4", "12", "4"}, {"3", "6", "12", "4"}, {"3", "?", "12", "4"},
                {"3", "4", "12", "12"}, {"3", "4", "13", "12"}, {"3", "4", "?", "12"}};
        HashMap<Integer, Integer> map = new HashMap<Integer, Integer>();
        for (int i = 0; i < rows.length; i++) {
            // i / 3 groups the rows three by three: rows 0-2 hide the first factor, rows 3-5 the
            // second factor and rows 6-8 the product.
            map.put(i + 1, i / 3);
        }
        Result result = result(rows, new Intent().putExtra("ClassName", "Hard").putExtra("Map", map));
        assertEquals("RESULT (3/9)", result.titleText.getText().toString());
        for (int i = 0; i < rows.length; i++) {
            // In each group the first row holds the right value, the second a wrong number and the
            // third "?", so 3 of the 9 are right.
            boolean right = i % 3 == 0;
            assertRow(result, i, right ? R.drawable.right : R.drawable.wrong, right ? null : rows[i][3]);
        }
        // Row 1 shows its wrong first factor as it was typed, with no product after "=".
        assertEquals("5 X 4 = ", result.questionViews.get(1).getText().toString());
        // Result has more rows than these nine questions, and the unused rows are gone from the
        // layout.
        assertEquals(View.GONE, result.questionViews.get(9).getVisibility());
    }

    @Test
    public void homeAndReplayWaitForALoadedInterstitial() {
        Result home = easyResult();
        // The interstitial loaded for the main screen is shown first, and home then finishes
        // without starting any screen.
        home.homeButton.performClick();
        assertFalse(MainActivity.interstitialAd.a());
        assertLeaves(home, null);
        // The interstitial has been shown: the next choice is carried out at once.
        Result replay = easyResult();
        replay.replayButton.performClick();
        assertLeaves(replay, Test1.class);

        // A new main screen replaces the static interstitial with a freshly loaded one, so replay
        // waits for it again.
        Robolectric.buildActivity(MainActivity.class).setup();
        replay = easyResult();
        replay.replayButton.performClick();
        assertFalse(MainActivity.interstitialAd.a());
        assertLeaves(replay, Test1.class);
        home = easyResult();
        home.homeButton.performClick();
        assertLeaves(home, null);
    }

    /** Picks tables 2 and 7 on Test1, then answers Test2 from its screen: right, wrong, empty in turn. */
    static Intent answerRun(String mode) {
        Test1 test1 = Robolectric.buildActivity(Test1.class).setup().get();
        tap(test1, 2);
        tap(test1, 7);
        (mode.equals("Easy") ? test1.easyButton : test1.hardButton).performClick();
        // Picking a mode finishes Test1 and starts Test2 with the mode and the tables in tap
        // order.
        assertTrue(test1.isFinishing());
        Intent start = shadowOf(test1).getNextStartedActivity();
        assertEquals(Arrays.asList(2, 7), start.getSerializableExtra("SelectedItemList"));
        Test2 test2 = Robolectric.buildActivity(Test2.class, start).setup().get();
        for (int i = 0; i < 15; i++) {
            assertEquals("Question " + (i + 1) + " of 15", test2.titleView.getText().toString());
            // The regex splits "7 X ? = 21" into "7", "?" and "21".
            String[] parts = test2.questionView.getText().toString().split(" X | = ");
            int a = parts[0].equals("?") ? 0 : Integer.parseInt(parts[0]);
            int b = parts[1].equals("?") ? 0 : Integer.parseInt(parts[1]);
            // A hidden product is a * b; otherwise the product is divided by whichever factor is
            // shown, with a zero from "?" choosing the other. For example, "? X 3 = 21" gives 21 /
            // 3 = 7.
            int answer = parts[2].equals("?") ? a * b : Integer.parseInt(parts[2]) / (a == 0 ? b : a);
            // Index mod 3 picks the right answer, then one more than right (which is always
            // wrong), then an empty field.
            test2.answerField.setText(i % 3 == 0 ? "" + answer : i % 3 == 1 ? "" + (answer + 1) : "");
            test2.nextButton.performClick();
        }
        // After the fifteenth Next, Test2 has finished and started Result.
        assertTrue(test2.isFinishing());
        Intent end = shadowOf(test2).getNextStartedActivity();
        assertEquals(Result.class.getName(), end.getComponent().getClassName());
        return end;
    }

    static Result easyResult() {
        return result(new String[][] {{"3", "4", "12", "12"}}, new Intent().putExtra("ClassName", "Easy"));
    }

    static Result result(String[][] rows, Intent intent) {
        // Result reads this static list, so writing it directly lets a test set exact rows without
        // running Test2; each row holds first factor, second factor, product and answer.
        Test2.questions.clear();
        for (String[] row : rows) {
            Question question = new Question();
            question.firstFactor = row[0];
            question.secondFactor = row[1];
            question.product = row[2];
            question.answer = row[3];
            Test2.questions.add(question);
        }
        return Robolectric.buildActivity(Result.class, intent).setup().get();
    }

    static void tap(Test1 test1, int table) {
        // Table t is the tile at position t - 1, and that position is also passed as its id.
        test1.gridView.performItemClick(test1.gridView.getChildAt(table - 1), table - 1, table - 1);
    }

    static int background(Test1 test1, int table) {
        View tile = test1.gridView.getChildAt(table - 1).findViewById(R.id.tv);
        return shadowOf(tile.getBackground()).getCreatedFromResId();
    }

    static void assertRow(Result result, int i, int sign, String correctAnswer) {
        ImageView signView = result.signImages.get(i);
        assertEquals(sign, shadowOf(signView.getDrawable()).getCreatedFromResId());
        TextView correct = result.correctAnsViews.get(i);
        if (correctAnswer == null) {
            assertEquals(View.INVISIBLE, correct.getVisibility());
        } else {
            assertEquals(correctAnswer, correct.getText().toString());
        }
    }

    static void assertLeaves(Activity screen, Class<?> next) {
        assertTrue(screen.isFinishing());
        Intent started = shadowOf(screen).getNextStartedActivity();
        // A null next means the screen finished without starting anything, as home does.
        assertEquals(next == null ? null : next.getName(), started == null ? null : started.getComponent().getClassName());
    }
}
