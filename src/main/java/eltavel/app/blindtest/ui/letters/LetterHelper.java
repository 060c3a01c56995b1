/*
 * Static helpers for the letter views: strip whitespace and some punctuation from an answer, and
 * pick a random lower-case filler letter.
 */
package eltavel.app.blindtest.ui.letters;

public class LetterHelper {

	public static final String alphabet = "abcdefghijklmnopqrstuvwxyz";
	public static final int maxLetter = 16;

	public static String removeSpaces(String in) {
		return in.replaceAll("\\s+", "").replace("'", "").replace("`,", "").replace(".", "");
	}

	public static char generateLetter() {
		int lower = 0;
		int higher = alphabet.length();
		int index = (int) (Math.random() * (higher-lower)) + lower;

		return alphabet.charAt(index);
	}
}
