/*
 * Holds one question's data and has no behaviour; the fields are strings because a slot may hold
 * "?" or whatever was typed.
 */
package app.quiz.model;

/**
 * One question of a test: "firstFactor X secondFactor = product", with "?" or the typed number in
 * the hidden place, and the correct value of that place in answer.
 */
public class Question {
	public String firstFactor;
	public String secondFactor;
	public String product;
	public String answer;
}
