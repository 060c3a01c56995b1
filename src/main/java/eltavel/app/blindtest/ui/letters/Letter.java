/*
 * A square tile showing one upper-case letter, which fades out when used and fades back in when
 * refilled. Its enabled flag decides what getLetter reports, so a tapped tile reads as empty at
 * once. prepareFor records which character an answer slot stands for; hideIfWhiteSpace and
 * hasLetter then use that to treat space slots as gaps that are always filled.
 */
package eltavel.app.blindtest.ui.letters;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import eltavel.app.blindtest.R;
import eltavel.app.blindtest.ui.TypefaceTextview;

public class Letter extends FrameLayout {

	private TypefaceTextview textView;
	private String preparedFor;

	public Letter(Context context) {
		this(context, null);
	}

	public Letter(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public Letter(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		textView = new TypefaceTextview(getContext());
		addView(textView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

		textView.setBackgroundResource(R.drawable.letter_selector);
		textView.setGravity(Gravity.CENTER);
		textView.setTypeface(2);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);

		setBackgroundResource(R.drawable.letter_background);
	}

	/**
	 * The text is cleared only when the fade ends, but the tile is disabled at once, so getLetter
	 * already returns "" and hasDisapear is true during the fade.
	 */
	public void disapear() {
		setEnabled(false);
		textView.animate()
				.scaleY(0.8f)
				.scaleX(0.8f)
				.alpha(0f)
				.setListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						super.onAnimationEnd(animation);
						textView.setText("");
					}
				});
	}

	public void appear() {
		setEnabled(true);
		textView.animate()
				.scaleY(1f)
				.scaleX(1f)
				.alpha(1f)
				.setListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						super.onAnimationEnd(animation);
					}
				});
	}

	public String getLetter() {
		// A disabled tile reports "" even while its text is still drawn, so a tile mid-fade
		// already counts as empty.
		return isEnabled() ? textView.getText().toString() : "";
	}

	public void hideIfWhiteSpace() {
		// prepareFor must be called first; until then preparedFor is null.
		if (preparedFor.trim().isEmpty()) {
			setVisibility(GONE);
		}
	}

	public void prepareFor(String letter) {
		preparedFor = letter;

		// A whitespace slot stays INVISIBLE so it still takes room as a gap, while a letter slot
		// starts visible with its text hidden until setLetter fills it.
		if (letter.trim().isEmpty()) {
			setVisibility(INVISIBLE);
		} else {
			setVisibility(VISIBLE);
			textView.setVisibility(GONE);
		}
	}

	public void setLetter(String letter) {
		// A blank letter only hides the text and leaves the old text as it was.
		if (letter.trim().isEmpty()) {
			textView.setVisibility(View.GONE);
		} else {
			textView.setVisibility(View.VISIBLE);
			textView.setText(letter.toUpperCase());
		}
	}

	public boolean hasDisapear() {
		// True for a visible tile that is disabled or has no text, such as a tapped keyboard tile
		// or an unfilled answer slot.
		return "".equals(getLetter())
				&& getVisibility() == VISIBLE;
	}

	public boolean hasLetter() {
		// A prepared space slot always counts as filled; other prepared slots count only when
		// enabled with text, e.g. prepareFor("a") and then setLetter("b") gives true. An
		// unprepared keyboard tile counts when visible with text, and a hidden one always counts.
		if (preparedFor != null) {
			return preparedFor.trim().isEmpty()
					|| !getLetter().trim().isEmpty();
		} else if (getVisibility() == VISIBLE) {
			return !getLetter().trim().isEmpty();
		} else {
			return true;
		}
	}

	@Override
	public String toString() {
		// Returns the text even when the tile is disabled, unlike getLetter.
		return textView.getText().toString();
	}
}
