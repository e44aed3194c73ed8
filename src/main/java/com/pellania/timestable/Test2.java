/*
 * Builds QUESTION_COUNT random questions from the tables in the intent, hides one number of each
 * behind "?", and shows them one per Next click. Typed answers go into the hidden slot of the
 * shared questions list, while each true value stays in answer. After the last question, the
 * screen finishes and starts Result with the mode and, in Hard, the slot map.
 */
package com.pellania.timestable;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.quiz.model.Question;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/**
 * Asks 15 questions, one at a time, from the tables selected on Test1, then opens Result. Easy hides
 * the product; Hard hides one of the three numbers at random.
 */
public class Test2 extends Activity {

	public static final int QUESTION_COUNT = 15;

	/** Read by Result once the test is over. */
	public static ArrayList<Question> questions = new ArrayList<Question>();

	/** Hard only: question number from 1 -> hidden slot, 0 first factor, 1 second factor, 2 product. */
	public HashMap<Integer, Integer> hiddenSlots = new HashMap<Integer, Integer>();
	public String mode;
	public int current = 0;
	public TextView titleView, questionView;
	public EditText answerField;
	public Button nextButton;
	public Random random = new Random();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.test2);
		titleView = (TextView) findViewById(R.id.tvTitle);
		questionView = (TextView) findViewById(R.id.tvQuestion);
		answerField = (EditText) findViewById(R.id.etAnswer);
		nextButton = (Button) findViewById(R.id.btnNext);
		titleView.setTypeface(Typeface.createFromAsset(getAssets(), "Bauhaus-93_6274.ttf"));

		mode = getIntent().getStringExtra("ClassName");
		ArrayList<Integer> selected = (ArrayList<Integer>) getIntent()
				.getSerializableExtra("SelectedItemList");
		// The list is static and shared with Result, so each new run empties the previous run
		// before filling the list again.
		questions.clear();
		for (int i = 0; i < QUESTION_COUNT; i++) {
			// A table is drawn uniformly from the selected list; the list must be present and
			// non-empty, since nextInt(0) throws.
			int table = selected.get(random.nextInt(selected.size()));
			int multiplier = random.nextInt(10) + 1;
			Question question = new Question();
			question.firstFactor = String.valueOf(table);
			question.secondFactor = String.valueOf(multiplier);
			question.product = String.valueOf(table * multiplier);
			// Any mode other than "Hard" behaves as Easy.
			if (mode.equals("Hard")) {
				hiddenSlots.put(i + 1, random.nextInt(3));
			}
			// setHidden puts "?" in the hidden slot and returns the number that was there. For
			// example, table 7 and multiplier 3 with slot 1 show "7 X ? = 21" and store answer
			// "3".
			question.answer = setHidden(question, hiddenSlot(i), "?");
			questions.add(question);
		}
		showQuestion();

		nextButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String typed = answerField.getText().toString().trim();
				// An empty field leaves "?" in place, which Result counts as unanswered.
				if (typed.length() > 0) {
					// The typed text replaces "?" in the shown slot and answer is left alone, so
					// the question keeps both what was typed and the true value.
					setHidden(questions.get(current), hiddenSlot(current), typed);
				}
				current++;
				if (current < QUESTION_COUNT) {
					showQuestion();
				} else {
					finish();
					Intent intent = new Intent(Test2.this, Result.class);
					intent.putExtra("ClassName", mode);
					if (mode.equals("Hard")) {
						// The HashMap goes as a Serializable extra; Easy sends none, since every
						// hidden slot there is the product.
						intent.putExtra("Map", hiddenSlots);
					}
					startActivity(intent);
				}
			}
		});
	}

	/** The hidden slot of question index i (from 0): always the product in Easy. */
	public int hiddenSlot(int i) {
		// Easy never fills the map, so slot 2 is returned without a lookup; Hard keys start at 1,
		// hence i + 1.
		return mode.equals("Hard") ? hiddenSlots.get(i + 1) : 2;
	}

	/** Puts value into the given slot of the question and returns what stood there. */
	public static String setHidden(Question question, int slot, String value) {
		String old;
		if (slot == 0) {
			old = question.firstFactor;
			question.firstFactor = value;
		} else if (slot == 1) {
			old = question.secondFactor;
			question.secondFactor = value;
		} else {
			old = question.product;
			question.product = value;
		}
		return old;
	}

	public void showQuestion() {
		Question question = questions.get(current);
		titleView.setText("Question " + (current + 1) + " of " + QUESTION_COUNT);
		questionView.setText(question.firstFactor + " X " + question.secondFactor + " = "
				+ question.product);
		answerField.setText("");
	}
}
