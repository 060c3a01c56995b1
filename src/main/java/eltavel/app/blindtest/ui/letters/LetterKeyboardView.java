/*
 * A two-row keyboard of letter tiles for spelling an answer. load adds the answer's letters and
 * random fillers up to maxLetter, shuffles them, and lays them out once the view's width is known,
 * then reports the word and tile size to the draw listener. Tapping a tile sends its letter to the
 * click listener and fades the tile out. fillNextLetter puts a returned letter back into the first
 * empty tile.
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
import java.util.Collections;
import java.util.List;

public class LetterKeyboardView extends LinearLayout {

	/**
	 * Row count; with maxLetter 16 this gives 8 tiles per row.
	 */
	public static final int lines = 2;
	private List<String> letters = new ArrayList<>();

	private String wordToLoad;
	private String wordToLoadWithoutSpaces;
	private DrawListener drawListener;
	private LetterClickedListener letterClickedListener;
	private List<Letter> letterList = new ArrayList<>();

	public LetterKeyboardView(@NonNull Context context) {
		this(context, null);
	}

	public LetterKeyboardView(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public LetterKeyboardView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);

		if (isInEditMode()) {
			load("gaspard");
		}
	}

	public void load(String word) {
		wordToLoad = word;
		wordToLoadWithoutSpaces = LetterHelper.removeSpaces(word);

		for (int i = 0; i < wordToLoadWithoutSpaces.length(); i++) {
			addLetter(wordToLoadWithoutSpaces.charAt(i));
		}

		// Pads up to maxLetter tiles, e.g. "gaspard" has 7 letters plus 9 random ones; an answer
		// of 16 or more letters gets no fillers.
		for (int i = wordToLoadWithoutSpaces.length(); i < LetterHelper.maxLetter; i++) {
			addLetter(LetterHelper.generateLetter());
		}

		shuffle();

		drawLetters();
	}

	private void addLetter(char letter) {
		letters.add(letter + "");
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		drawLetters();
	}

	public void setOnLetterClickedListener(LetterClickedListener letterClickedListener) {
		this.letterClickedListener = letterClickedListener;
	}

	private void shuffle() {
		Collections.shuffle(letters);
	}

	/**
	 * Edit mode uses a fixed width of 600. Otherwise the draw waits for the first pre-draw, when
	 * getWidth is known, runs once, removes its listener and returns false to skip that frame
	 * because the children have just changed.
	 */
	private void drawLetters() {
		if (isInEditMode()) {
			drawLetters(600);
		} else {
			getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
				@Override
				public boolean onPreDraw() {
					drawLetters(getWidth());
					getViewTreeObserver().removeOnPreDrawListener(this);
					return false;
				}
			});
		}
	}

	private void drawLetters(int width) {
		removeAllViews();
		letterList.clear();

		ViewGroup.MarginLayoutParams marginLayoutParams;
		int line = -1;
		int index = 0;
		LinearLayout layout = null;

		int margin = 10;

		// Width minus 16 margins of 10, divided by 8 tiles per row: a width of 1080 gives (1080 -
		// 160) / 8 = 115 pixels per side.
		float letterSize = (width - (margin * (float) LetterHelper.maxLetter)) / (LetterHelper.maxLetter / (float) lines);

		for (String letter : letters) {
			// Tiles 0 to 7 go on row 0 and tiles 8 to 15 on row 1; a new horizontal row is added
			// whenever this number changes.
			int cLine = (int) (index / (LetterHelper.maxLetter / (float) lines));
			if (cLine != line) {
				layout = new LinearLayout(getContext());
				layout.setWeightSum(LetterHelper.maxLetter / lines);
				layout.setOrientation(LinearLayout.HORIZONTAL);
				layout.setGravity(Gravity.CENTER);
				addView(layout, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			}

			final Letter letterView = new Letter(getContext());
			letterView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					onLetterViewClicked(letterView);
				}
			});
			letterList.add(letterView);

			marginLayoutParams = new ViewGroup.MarginLayoutParams((int) letterSize, (int) letterSize);
			marginLayoutParams.bottomMargin = margin;
			marginLayoutParams.topMargin = margin;
			marginLayoutParams.leftMargin = margin;
			marginLayoutParams.rightMargin = margin;

			letterView.setLetter(letter);
			layout.addView(letterView, marginLayoutParams);

			line = cLine;
			++index;
		}

		// The listener gets the word with its spaces and the tile size; a bound WordView sizes and
		// builds its slots from them.
		if (drawListener != null) {
			int maxLetterWidth = (int) letterSize;
			drawListener.onLetterDrawn(wordToLoad, maxLetterWidth);
		}
	}

	public void fillNextLetter(String letter) {
		for (Letter l : letterList) {
			// The letter goes into the first empty tile in layout order, which need not be the
			// tile it came from.
			if (!l.hasLetter()) {
				l.setLetter(letter);
				l.appear();
				break;
			}
		}
	}

	public void setOnDrawListener(DrawListener onDraw) {
		this.drawListener = onDraw;
	}

	public interface DrawListener {
		void onLetterDrawn(String wordToLoad, int maxLetterWidth);
	}

	/**
	 * Tapped tiles count from the tap on, fading or faded.
	 */
	private int clickedLettersCount() {
		int i = 0;
		for (Letter letter : letterList) {
			if (letter.hasDisapear()) {
				i++;
			}
		}
		return i;
	}

	private void onLetterViewClicked(Letter letterView) {
		String letter = letterView.getLetter();

		int max = wordToLoadWithoutSpaces.length();
		// Caps taps at the answer length, and skips a tile already tapped. letterClickedListener
		// must be set, since it is called without a null check.
		if (!letter.isEmpty() && clickedLettersCount() < max) {
			letterClickedListener.onLetterClicked(letter);
			letterView.disapear();
		}
	}

	public interface LetterClickedListener {
		void onLetterClicked(String letter);
	}
}
