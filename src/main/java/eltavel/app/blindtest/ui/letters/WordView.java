/*
 * Shows the answer as empty slots in rows of about maxPerLine and checks the guess. bindTo ties it
 * to a LetterKeyboardView: the keyboard's draw callback sets the slot size and loads the word, a
 * keyboard tap fills the next empty slot and then tests the word, and a tap on a filled slot sends
 * its letter back to the keyboard. When the placed letters equal the answer without spaces,
 * ignoring case, the success listener is told.
 */
package eltavel.app.blindtest.ui.letters;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class WordView extends LinearLayout {

	/**
	 * Side of each slot in pixels; a bound keyboard replaces it with its own tile size before
	 * load.
	 */
	private int letterSize = 50;
	private String wordToFind;
	private String wordToFindWithoutSpaces;
	private static final int maxPerLine = 8;
	private List<Letter> letterList = new ArrayList<>();

	private SuccessListener successListener;
	private LetterClickedListener letterClickedListener;

	public WordView(@NonNull Context context) {
		this(context, null);
	}

	public WordView(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public WordView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setGravity(Gravity.CENTER);
		setOrientation(VERTICAL);

		if (isInEditMode()) {
			load("gaspard is good");
		}
	}

	private void load(String song) {
		wordToFind = song;
		wordToFindWithoutSpaces = LetterHelper.removeSpaces(song);

		drawLetters();
	}

	public void setLetterSize(int letterSize) {
		this.letterSize = letterSize;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// Draws once at the first pre-draw and returns false to skip that frame; before load,
		// wordToFind is null, so this only clears the view.
		getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
			@Override
			public boolean onPreDraw() {
				drawLetters();
				getViewTreeObserver().removeOnPreDrawListener(this);
				return false;
			}
		});

		if (isInEditMode()) {
			drawLetters();
		}
	}

	public void setOnLetterClickedListener(LetterClickedListener letterClickedListener) {
		this.letterClickedListener = letterClickedListener;
	}

	public interface LetterClickedListener {
		void onLetterClicked(String letter);
	}

	/**
	 * Must run before the keyboard draws, because the keyboard looks up its draw listener at that
	 * moment; it also sets the keyboard's click listener, which the keyboard calls without a null
	 * check.
	 */
	public void bindTo(final LetterKeyboardView letterKeyboardView) {
		letterKeyboardView.setOnDrawListener(new LetterKeyboardView.DrawListener() {
			@Override
			public void onLetterDrawn(String wordToLoad, int maxLetterWidth) {
				setLetterSize(maxLetterWidth);
				load(wordToLoad);
			}
		});
		letterKeyboardView.setOnLetterClickedListener(new LetterKeyboardView.LetterClickedListener() {
			@Override
			public void onLetterClicked(String letter) {
				// The slot is filled before the test, so the check sees the new letter.
				fillNextLetter(letter);
				testWord();
			}
		});
		setOnLetterClickedListener(new LetterClickedListener() {
			@Override
			public void onLetterClicked(String letter) {
				letterKeyboardView.fillNextLetter(letter);
			}
		});
	}

	public void fillNextLetter(String letter) {
		for (Letter l : letterList) {
			// Space slots are skipped, since hasLetter counts them as filled; an emptied slot is
			// refilled before any later one.
			if (!l.hasLetter()) {
				l.setLetter(letter);
				l.appear();
				break;
			}
		}
	}

	private String fetchWord() {
		StringBuilder stringBuilder = new StringBuilder();
		// Space slots and empty or fading slots add "" through getLetter, so the result holds only
		// placed letters in slot order.
		for (Letter letter : this.letterList) {
			stringBuilder.append(letter.getLetter());
		}

		return stringBuilder.toString();
	}

	private void testWord() {
		String word = fetchWord();

		// This is null before load, so taps made then never report success.
		if (wordToFindWithoutSpaces != null
				&& wordToFindWithoutSpaces.equalsIgnoreCase(word)) {
			if (successListener != null) {
				successListener.onWordFound();
			}
		}
	}

	private void addLetter(ViewGroup layout, String c) {
		final Letter letterView = new Letter(getContext());
		letterView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onLetterViewClicked(letterView);
			}
		});
		letterList.add(letterView);
		// Each slot starts empty, and a space slot is INVISIBLE so it keeps its width as a gap.
		letterView.prepareFor(c);
		int margin = 10;
		ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(letterSize, letterSize);
		marginLayoutParams.bottomMargin = margin;
		marginLayoutParams.topMargin = margin;
		marginLayoutParams.leftMargin = margin;
		marginLayoutParams.rightMargin = margin;

		layout.addView(letterView, marginLayoutParams);
	}

	public void drawLetters() {
		removeAllViews();
		letterList.clear();

		if (wordToFind != null) {
			ViewGroup vg;
			// A word shorter than 8 characters goes on one row, e.g. "gaspard".
			if (wordToFind.length() < maxPerLine) {
				vg = generateLine();
				for (int j = 0; j < wordToFind.length(); j++) {
					addLetter(vg, "" + wordToFind.charAt(j));
				}
			} else {
				String[] lines = wordToFind.split(" ");
				// Exactly two words, each under 8 characters, get one row apiece and no space
				// slot.
				if (lines.length == 2
						&& lines[0].length() < maxPerLine
						&& lines[1].length() < maxPerLine) {
					for (int j = 0; j < lines.length; j++) {
						String line = lines[j];
						vg = generateLine();
						for (int k = 0; k < line.length(); k++) {
							addLetter(vg, "" + line.charAt(k));
						}
					}
				} else {
					// Otherwise words are packed greedily: a word that fits goes on the current
					// row followed by a space slot, and one that does not fit starts a new row.
					// For example, "a bb ccc ddddd" gives the rows "a bb ccc " and "ddddd".
					vg = generateLine();
					int selectedLine = 0;
					for (String line : lines) {
						if (line.length() + selectedLine > maxPerLine) {
							if (line.length() < maxPerLine) {
								vg = generateLine();
								selectedLine = 0;
								for (int i = 0; i < line.length(); i++) {
									addLetter(vg, "" + line.charAt(i));
								}
								selectedLine += line.length();
							} else {
								// A word of 8 or more characters is cut into 8-character pieces,
								// one row each; 10 characters give rows of 8 and 2.
								int items = (line.length() / maxPerLine);
								for (int k = 0; k <= items; k++) {
									String subWord = line.substring(k * maxPerLine, Math.min((k + 1) * maxPerLine, line.length()));
									vg = generateLine();
									selectedLine = 0;
									for (int i = 0; i < subWord.length(); i++) {
										addLetter(vg, "" + subWord.charAt(i));
									}
									selectedLine += subWord.length();
								}
							}
						} else {
							for (int i = 0; i < line.length(); i++) {
								addLetter(vg, "" + line.charAt(i));
							}
							selectedLine += line.length();
							addLetter(vg, " ");
							selectedLine += 1;
						}
					}
				}
			}

			// A space slot at either end of a row is set GONE so it takes no room, while space
			// slots inside a row stay as INVISIBLE gaps.
			for (int i = 0; i < getChildCount(); ++i) {
				View child = getChildAt(i);
				if (child instanceof ViewGroup) {
					ViewGroup cvg = (ViewGroup) child;

					if (cvg.getChildCount() > 0) {
						Letter item = (Letter) cvg.getChildAt(0);
						item.hideIfWhiteSpace();

						item = (Letter) cvg.getChildAt(cvg.getChildCount() - 1);
						item.hideIfWhiteSpace();
					}
				}
			}
		}
	}

	private ViewGroup generateLine() {
		LinearLayout layout = new LinearLayout(getContext());
		layout.setWeightSum(maxPerLine);
		layout.setGravity(Gravity.CENTER);
		layout.setOrientation(LinearLayout.HORIZONTAL);

		addView(layout, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		return layout;
	}


	private void onLetterViewClicked(Letter letterView) {
		// The letter is read before disapear clears it. An empty or fading slot gives nothing.
		String letter = letterView.getLetter();
		if (letter.isEmpty()) {
			return;
		}
		// This stays null until bindTo; the slot fades out either way.
		if (letterClickedListener != null) {
			letterClickedListener.onLetterClicked(letter);
		}

		letterView.disapear();
	}

	public void setSuccessListener(SuccessListener successListener) {
		this.successListener = successListener;
	}

	public interface SuccessListener {
		void onWordFound();
	}
}
