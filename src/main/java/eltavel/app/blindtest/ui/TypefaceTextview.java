package eltavel.app.blindtest.ui;

import android.content.Context;
import android.widget.TextView;

/**
 * TextView whose style (a Typeface style) can be set alone.
 */
public class TypefaceTextview extends TextView {

	public TypefaceTextview(Context context) {
		super(context);
	}

	public void setTypeface(int style) {
		setTypeface(getTypeface(), style);
	}
}
