/*
 * Shows the scored review of a finished quiz. It reads the question list shared through
 * Test2.questions and the mode passed in the "ClassName" extra, fills one row per question, and
 * puts the number of correct rows into the title. The fifteen fixed row slots are looked up and
 * gathered into parallel lists, so index i of each list belongs to question i. In "Hard" mode an
 * extra "Map" says which of the three numbers was hidden in each question. Home and Replay either
 * leave at once or record a pending action, which the listener registered on
 * MainActivity.interstitialAd carries out later.
 */
package com.pellania.timestable;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.quiz.model.Question;

import java.util.ArrayList;
import java.util.HashMap;

public class Result extends Activity {

	/**
	 * onCreate fills these five lists in slot order 1 to 15, so the same index addresses every
	 * part of one row. Each list ends up with exactly 15 entries.
	 */
	public ArrayList<TextView> questionViews = new ArrayList<TextView>();
	public ArrayList<TextView> resultViews = new ArrayList<TextView>();
	public ArrayList<TextView> correctAnsViews = new ArrayList<TextView>();
	public ArrayList<LinearLayout> answerLayouts = new ArrayList<LinearLayout>();
	public ArrayList<ImageView> signImages = new ArrayList<ImageView>();
	/**
	 * This is the same list object as Test2.questions. Its size decides how many rows are shown,
	 * and it must not exceed the 15 slots.
	 */
	public ArrayList<Question> questions;

	public TextView questionText1, questionText2, questionText3, questionText4,
			questionText5, questionText6, questionText7, questionText8,
			questionText9, questionText10, questionText11, questionText12,
			questionText13, questionText14, questionText15, resultText1,
			resultText2, resultText3, resultText4, resultText5, resultText6,
			resultText7, resultText8, resultText9, resultText10, resultText11,
			resultText12, resultText13, resultText14, resultText15,
			correctAnsText1, correctAnsText2, correctAnsText3, correctAnsText4,
			correctAnsText5, correctAnsText6, correctAnsText7, correctAnsText8,
			correctAnsText9, correctAnsText10, correctAnsText11,
			correctAnsText12, correctAnsText13, correctAnsText14,
			correctAnsText15, titleText, replayButton, homeButton;
	public LinearLayout answerLayout1, answerLayout2, answerLayout3, answerLayout4,
			answerLayout5, answerLayout6, answerLayout7, answerLayout8,
			answerLayout9, answerLayout10, answerLayout11, answerLayout12,
			answerLayout13, answerLayout14, answerLayout15;
	public ImageView signImage1, signImage2, signImage3, signImage4, signImage5,
			signImage6, signImage7, signImage8, signImage9, signImage10,
			signImage11, signImage12, signImage13, signImage14, signImage15;
	public Typeface titleFont;
	public String mode;
	/**
	 * Rises once for each row judged right while onCreate runs. It feeds only the title count.
	 */
	public int correctCount = 0;
	/**
	 * Set only in Hard mode. Keys are 1-based question numbers, and each value is read as the
	 * index of the hidden number.
	 */
	public HashMap<Integer, Integer> answerMap;
	/**
	 * Holds "Home" or "Replay" between a button press and the interstitial listener callback,
	 * which reads it to decide where to go.
	 */
	public String pendingAction;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.result1);

		titleText = (TextView) findViewById(R.id.tvTitle);
		homeButton = (TextView) findViewById(R.id.tvHome);
		replayButton = (TextView) findViewById(R.id.tvReplay);
		// The title uses a font bundled in the app's assets.
		titleFont = Typeface.createFromAsset(getAssets(), "Bauhaus-93_6274.ttf");
		titleText.setTypeface(titleFont);
		questions = Test2.questions;
		questionText1 = (TextView) findViewById(R.id.tv1);
		questionText2 = (TextView) findViewById(R.id.tv2);
		questionText3 = (TextView) findViewById(R.id.tv3);
		questionText4 = (TextView) findViewById(R.id.tv4);
		questionText5 = (TextView) findViewById(R.id.tv5);
		questionText6 = (TextView) findViewById(R.id.tv6);
		questionText7 = (TextView) findViewById(R.id.tv7);
		questionText8 = (TextView) findViewById(R.id.tv8);
		questionText9 = (TextView) findViewById(R.id.tv9);
		questionText10 = (TextView) findViewById(R.id.tv10);
		questionText11 = (TextView) findViewById(R.id.tv11);
		questionText12 = (TextView) findViewById(R.id.tv12);
		questionText13 = (TextView) findViewById(R.id.tv13);
		questionText14 = (TextView) findViewById(R.id.tv14);
		questionText15 = (TextView) findViewById(R.id.tv15);
		resultText1 = (TextView) findViewById(R.id.tvResult1);
		resultText2 = (TextView) findViewById(R.id.tvResult2);
		resultText3 = (TextView) findViewById(R.id.tvResult3);
		resultText4 = (TextView) findViewById(R.id.tvResult4);
		resultText5 = (TextView) findViewById(R.id.tvResult5);
		resultText6 = (TextView) findViewById(R.id.tvResult6);
		resultText7 = (TextView) findViewById(R.id.tvResult7);
		resultText8 = (TextView) findViewById(R.id.tvResult8);
		resultText9 = (TextView) findViewById(R.id.tvResult9);
		resultText10 = (TextView) findViewById(R.id.tvResult10);
		resultText11 = (TextView) findViewById(R.id.tvResult11);
		resultText12 = (TextView) findViewById(R.id.tvResult12);
		resultText13 = (TextView) findViewById(R.id.tvResult13);
		resultText14 = (TextView) findViewById(R.id.tvResult14);
		resultText15 = (TextView) findViewById(R.id.tvResult15);
		correctAnsText1 = (TextView) findViewById(R.id.tvCorrectAns1);
		correctAnsText2 = (TextView) findViewById(R.id.tvCorrectAns2);
		correctAnsText3 = (TextView) findViewById(R.id.tvCorrectAns3);
		correctAnsText4 = (TextView) findViewById(R.id.tvCorrectAns4);
		correctAnsText5 = (TextView) findViewById(R.id.tvCorrectAns5);
		correctAnsText6 = (TextView) findViewById(R.id.tvCorrectAns6);
		correctAnsText7 = (TextView) findViewById(R.id.tvCorrectAns7);
		correctAnsText8 = (TextView) findViewById(R.id.tvCorrectAns8);
		correctAnsText9 = (TextView) findViewById(R.id.tvCorrectAns9);
		correctAnsText10 = (TextView) findViewById(R.id.tvCorrectAns10);
		correctAnsText11 = (TextView) findViewById(R.id.tvCorrectAns11);
		correctAnsText12 = (TextView) findViewById(R.id.tvCorrectAns12);
		correctAnsText13 = (TextView) findViewById(R.id.tvCorrectAns13);
		correctAnsText14 = (TextView) findViewById(R.id.tvCorrectAns14);
		correctAnsText15 = (TextView) findViewById(R.id.tvCorrectAns15);
		answerLayout1 = (LinearLayout) findViewById(R.id.llAns1);
		answerLayout2 = (LinearLayout) findViewById(R.id.llAns2);
		answerLayout3 = (LinearLayout) findViewById(R.id.llAns3);
		answerLayout4 = (LinearLayout) findViewById(R.id.llAns4);
		answerLayout5 = (LinearLayout) findViewById(R.id.llAns5);
		answerLayout6 = (LinearLayout) findViewById(R.id.llAns6);
		answerLayout7 = (LinearLayout) findViewById(R.id.llAns7);
		answerLayout8 = (LinearLayout) findViewById(R.id.llAns8);
		answerLayout9 = (LinearLayout) findViewById(R.id.llAns9);
		answerLayout10 = (LinearLayout) findViewById(R.id.llAns10);
		answerLayout11 = (LinearLayout) findViewById(R.id.llAns11);
		answerLayout12 = (LinearLayout) findViewById(R.id.llAns12);
		answerLayout13 = (LinearLayout) findViewById(R.id.llAns13);
		answerLayout14 = (LinearLayout) findViewById(R.id.llAns14);
		answerLayout15 = (LinearLayout) findViewById(R.id.llAns15);
		signImage1 = (ImageView) findViewById(R.id.ivSign1);
		signImage2 = (ImageView) findViewById(R.id.ivSign2);
		signImage3 = (ImageView) findViewById(R.id.ivSign3);
		signImage4 = (ImageView) findViewById(R.id.ivSign4);
		signImage5 = (ImageView) findViewById(R.id.ivSign5);
		signImage6 = (ImageView) findViewById(R.id.ivSign6);
		signImage7 = (ImageView) findViewById(R.id.ivSign7);
		signImage8 = (ImageView) findViewById(R.id.ivSign8);
		signImage9 = (ImageView) findViewById(R.id.ivSign9);
		signImage10 = (ImageView) findViewById(R.id.ivSign10);
		signImage11 = (ImageView) findViewById(R.id.ivSign11);
		signImage12 = (ImageView) findViewById(R.id.ivSign12);
		signImage13 = (ImageView) findViewById(R.id.ivSign13);
		signImage14 = (ImageView) findViewById(R.id.ivSign14);
		signImage15 = (ImageView) findViewById(R.id.ivSign15);
		// Adding views in slot order keeps each index aligned with questions.get(i). Reordering
		// any add call would show one question's data in another row.
		questionViews.add(questionText1);
		questionViews.add(questionText2);
		questionViews.add(questionText3);
		questionViews.add(questionText4);
		questionViews.add(questionText5);
		questionViews.add(questionText6);
		questionViews.add(questionText7);
		questionViews.add(questionText8);
		questionViews.add(questionText9);
		questionViews.add(questionText10);
		questionViews.add(questionText11);
		questionViews.add(questionText12);
		questionViews.add(questionText13);
		questionViews.add(questionText14);
		questionViews.add(questionText15);
		resultViews.add(resultText1);
		resultViews.add(resultText2);
		resultViews.add(resultText3);
		resultViews.add(resultText4);
		resultViews.add(resultText5);
		resultViews.add(resultText6);
		resultViews.add(resultText7);
		resultViews.add(resultText8);
		resultViews.add(resultText9);
		resultViews.add(resultText10);
		resultViews.add(resultText11);
		resultViews.add(resultText12);
		resultViews.add(resultText13);
		resultViews.add(resultText14);
		resultViews.add(resultText15);
		correctAnsViews.add(correctAnsText1);
		correctAnsViews.add(correctAnsText2);
		correctAnsViews.add(correctAnsText3);
		correctAnsViews.add(correctAnsText4);
		correctAnsViews.add(correctAnsText5);
		correctAnsViews.add(correctAnsText6);
		correctAnsViews.add(correctAnsText7);
		correctAnsViews.add(correctAnsText8);
		correctAnsViews.add(correctAnsText9);
		correctAnsViews.add(correctAnsText10);
		correctAnsViews.add(correctAnsText11);
		correctAnsViews.add(correctAnsText12);
		correctAnsViews.add(correctAnsText13);
		correctAnsViews.add(correctAnsText14);
		correctAnsViews.add(correctAnsText15);
		signImages.add(signImage1);
		signImages.add(signImage2);
		signImages.add(signImage3);
		signImages.add(signImage4);
		signImages.add(signImage5);
		signImages.add(signImage6);
		signImages.add(signImage7);
		signImages.add(signImage8);
		signImages.add(signImage9);
		signImages.add(signImage10);
		signImages.add(signImage11);
		signImages.add(signImage12);
		signImages.add(signImage13);
		signImages.add(signImage14);
		signImages.add(signImage15);
		answerLayouts.add(answerLayout1);
		answerLayouts.add(answerLayout2);
		answerLayouts.add(answerLayout3);
		answerLayouts.add(answerLayout4);
		answerLayouts.add(answerLayout5);
		answerLayouts.add(answerLayout6);
		answerLayouts.add(answerLayout7);
		answerLayouts.add(answerLayout8);
		answerLayouts.add(answerLayout9);
		answerLayouts.add(answerLayout10);
		answerLayouts.add(answerLayout11);
		answerLayouts.add(answerLayout12);
		answerLayouts.add(answerLayout13);
		answerLayouts.add(answerLayout14);
		answerLayouts.add(answerLayout15);
		// getExtras() must carry a "ClassName" string, and it picks the scoring branch below. A
		// value other than "Easy" or "Hard" leaves the shown rows with their layout text and
		// counts nothing.
		mode = getIntent().getExtras().getString("ClassName");
		if (mode.equals("Hard")) {
			// The unchecked cast assumes the sender put a HashMap<Integer, Integer> under "Map".
			answerMap = (HashMap<Integer, Integer>) getIntent()
					.getSerializableExtra("Map");
		}
		// All 15 slots are hidden first so that only the first questions.size() rows reappear
		// below. With 10 questions, slots 11 to 15 stay gone.
		for (int i = 0; i < 15; i++) {
			questionViews.get(i).setVisibility(View.GONE);
			answerLayouts.get(i).setVisibility(View.GONE);
		}

		// With an empty list every row stays hidden and the title keeps its layout text.
		if (questions.size() > 0) {
			for (int i = 0; i < questions.size(); i++) {
				questionViews.get(i).setVisibility(View.VISIBLE);
				answerLayouts.get(i).setVisibility(View.VISIBLE);
				Question question = questions.get(i);
				String factor1 = question.firstFactor;
				String factor2 = question.secondFactor;
				String result = question.product;
				String answer = question.answer;
				// In Easy mode the product is the number being judged. product holds what the
				// player entered, or "?" when left blank, and answer holds the correct value shown
				// as the correction.
				if (mode.equals("Easy")) {
					// A blank entry counts as wrong: "?" is shown in red with the correct answer
					// beside it. Testing "?" first also keeps it away from Integer.valueOf below.
					if (result.equals("?")) {
						correctAnsViews.get(i).setText(answer);
						signImages.get(i).setImageResource(R.drawable.wrong);
						questionViews.get(i).setText(
								factor1 + " X " + factor2 + " = ");
						resultViews.get(i).setText(Html.fromHtml(wrapRed(result)));
					} else {
						// The values are compared as ints, so "07" and "7" match. For 3 X 4 with
						// entry "12" and answer "12", the row turns green with the right sign and
						// correctCount rises. With entry "13" the row is red and "12" is shown as
						// the correction.
						int answerInt = Integer.valueOf(answer);
						int resultInt = Integer.valueOf(result);
						if (answerInt == resultInt) {
							// INVISIBLE rather than GONE keeps the space the correction would
							// take, so right and wrong rows line up.
							correctAnsViews.get(i).setVisibility(View.INVISIBLE);
							signImages.get(i).setImageResource(R.drawable.right);
							questionViews.get(i).setText(
									factor1 + " X " + factor2 + " = ");
							resultViews.get(i).setText(
									Html.fromHtml(wrapGreen(result)));
							correctCount++;
						} else {
							correctAnsViews.get(i).setText(answer);
							signImages.get(i).setImageResource(R.drawable.wrong);
							questionViews.get(i).setText(
									factor1 + " X " + factor2 + " = ");
							resultViews.get(i).setText(
									Html.fromHtml(wrapRed(result)));
						}
					}
				} else if (mode.equals("Hard")) {
					// Which number of the question was hidden: 0 first factor, 1 second factor, 2 product
					int key = answerMap.get(i + 1);
					// The map is keyed by i + 1 because question numbers are 1-based, and a
					// missing key fails when null is unboxed. Each of the three branches uses the
					// same "?" test as Easy mode on a different number.
					if (key == 0) {
						if (factor1.equals("?")) {
							correctAnsViews.get(i).setText(answer);
							signImages.get(i).setImageResource(R.drawable.wrong);
							// The whole question line goes through Html.fromHtml because the
							// coloured font tag sits inside it. The product is set as plain text.
							questionViews.get(i).setText(
									Html.fromHtml(wrapRed(factor1) + " X "
											+ factor2 + " = "));
							resultViews.get(i).setText(result);
						} else {
							// Integer.equals compares the boxed values, so this is a numeric match
							// on the player's first factor. A non-numeric entry other than "?"
							// would throw NumberFormatException.
							if (Integer.valueOf(answer).equals(Integer
									.valueOf(factor1))) {
								correctAnsViews.get(i).setVisibility(
										View.INVISIBLE);
								signImages.get(i).setImageResource(R.drawable.right);
								questionViews.get(i).setText(
										Html.fromHtml(wrapGreen(factor1)
												+ " X " + factor2 + " = "));
								resultViews.get(i).setText(result);
								correctCount++;
							} else {
								correctAnsViews.get(i).setText(answer);
								signImages.get(i).setImageResource(R.drawable.wrong);
								questionViews.get(i).setText(
										Html.fromHtml(wrapRed(factor1) + " X "
												+ factor2 + " = "));
								resultViews.get(i).setText(result);
							}
						}
					} else if (key == 1) {
						// These are the same checks as the key 0 branch, applied to the second
						// factor instead.
						if (factor2.equals("?")) {
							correctAnsViews.get(i).setText(answer);
							signImages.get(i).setImageResource(R.drawable.wrong);
							questionViews.get(i).setText(
									Html.fromHtml(factor1 + " X "
											+ wrapRed(factor2) + " = "));
							resultViews.get(i).setText(result);
						} else {
							if (Integer.valueOf(answer).equals(Integer
									.valueOf(factor2))) {
								correctAnsViews.get(i).setVisibility(
										View.INVISIBLE);
								signImages.get(i).setImageResource(R.drawable.right);
								questionViews.get(i).setText(
										Html.fromHtml(factor1 + " X "
												+ wrapGreen(factor2) + " = "));
								resultViews.get(i).setText(result);
								correctCount++;
							} else {
								correctAnsViews.get(i).setText(answer);
								signImages.get(i).setImageResource(R.drawable.wrong);
								questionViews.get(i).setText(
										Html.fromHtml(factor1 + " X "
												+ wrapRed(factor2) + " = "));
								resultViews.get(i).setText(result);
							}
						}
					} else if (key == 2) {
						// When the product is hidden, scoring and display match Easy mode: the
						// question text stays plain and only the result is coloured.
						if (result.equals("?")) {
							correctAnsViews.get(i).setText(answer);
							signImages.get(i).setImageResource(R.drawable.wrong);
							questionViews.get(i).setText(
									factor1 + " X " + factor2 + " = ");
							resultViews.get(i).setText(
									Html.fromHtml(wrapRed(result)));
						} else {
							if (Integer.valueOf(answer).equals(Integer
									.valueOf(result))) {
								correctAnsViews.get(i).setVisibility(
										View.INVISIBLE);
								signImages.get(i).setImageResource(R.drawable.right);
								questionViews.get(i).setText(
										factor1 + " X " + factor2 + " = ");
								resultViews.get(i).setText(
										Html.fromHtml(wrapGreen(result)));
								correctCount++;
							} else {
								correctAnsViews.get(i).setText(answer);
								signImages.get(i).setImageResource(R.drawable.wrong);
								questionViews.get(i).setText(
										factor1 + " X " + factor2 + " = ");
								resultViews.get(i).setText(
										Html.fromHtml(wrapRed(result)));
							}
						}
					}

				}
			}
			// Counts the rows just filled, so 7 right out of 10 gives "RESULT (7/10)". A row whose
			// key is not 0, 1 or 2 adds nothing but still counts in the total.
			titleText.setText("RESULT (" + String.valueOf(correctCount) + "/"
					+ String.valueOf(questions.size()) + ")");
		}
		// When MainActivity.interstitialAd.a() returns true, the press is only recorded and
		// a_5.c() is called, leaving navigation to the listener registered below. Otherwise this
		// screen closes at once.
		homeButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (MainActivity.interstitialAd.a()) {
					pendingAction = "Home";
					MainActivity.interstitialAd.a_5.c();
				} else {
					finish();
				}

			}
		});

		// Same pattern as Home, but the direct path also starts Test1 after finishing, so this
		// screen does not stay underneath the new quiz.
		replayButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (MainActivity.interstitialAd.a()) {
					pendingAction = "Replay";
					MainActivity.interstitialAd.a_5.c();
				} else {
					finish();
					startActivity(new Intent(Result.this, Test1.class));
				}

			}
		});

		// This listener's a() completes the recorded action: "Home" only finishes, and any other
		// value finishes and opens Test1. It reads pendingAction, so a button press must have set
		// it first.
		MainActivity.interstitialAd.a(new b.d.b.a.a.b_2() {

			@Override
			public void a() {
				if (pendingAction.equals("Home")) {
					finish();
				} else {
					finish();
					startActivity(new Intent(Result.this, Test1.class));
				}
			}

		});

	}

	/**
	 * Returns HTML markup, not display text. The colour only appears after the string is passed
	 * through Html.fromHtml.
	 */
	public final String wrapGreen(String text) {
		return ("<font color='#00a652'>" + text + "</font>");
	}

	/**
	 * Red counterpart of wrapGreen, used for wrong or blank entries.
	 */
	public final String wrapRed(String text) {
		return ("<font color='#eb1c24'>" + text + "</font>");
	}

	/**
	 * Left empty so the back key does nothing, which leaves Home and Replay as the only ways out
	 * of this screen.
	 */
	@Override
	public void onBackPressed() {
		// Do nothing
	}

}
