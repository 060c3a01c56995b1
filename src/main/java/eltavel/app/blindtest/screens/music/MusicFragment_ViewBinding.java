/*
 * Binds MusicFragment's views from an inflated layout and connects the skip and album clicks to
 * the fragment. Each lookup throws if the layout lacks the id, so a missing view fails at bind
 * time rather than later. unbind clears every field and listener and works only once.
 */
package eltavel.app.blindtest.screens.music;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import eltavel.app.blindtest.R;
import eltavel.app.blindtest.ui.PlayerView;
import eltavel.app.blindtest.ui.letters.LetterKeyboardView;
import eltavel.app.blindtest.ui.letters.WordView;

public class MusicFragment_ViewBinding implements Unbinder {
	private MusicFragment target;

	/**
	 * Keeps the skip view so unbind can remove its click listener.
	 */
	private View view2131492989;

	/**
	 * Keeps the album view for the same reason.
	 */
	private View view2131492992;

	@UiThread
	public MusicFragment_ViewBinding(final MusicFragment target, View source) {
		this.target = target;

		View view;
		target.wordView = Utils.findRequiredViewAsType(source, R.id.wordView, "field 'wordView'", WordView.class);
		target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboardView, "field 'keyboardView'", LetterKeyboardView.class);
		target.playerView = Utils.findRequiredViewAsType(source, R.id.player, "field 'playerView'", PlayerView.class);
		target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", TextView.class);
		target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
		view = Utils.findRequiredView(source, R.id.skip, "method 'onSkipClicked'");
		view2131492989 = view;
		// The debouncing listener ignores a click that comes before the previous click has been
		// handled, so a quick double tap on skip does not call onSkipClicked twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onSkipClicked();
			}
		});
		view = Utils.findRequiredView(source, R.id.album, "method 'onAlbumClicked'");
		view2131492992 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onAlbumClicked();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		MusicFragment target = this.target;
		// A second unbind throws because target was nulled by the first one.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.wordView = null;
		target.keyboardView = null;
		target.playerView = null;
		target.question = null;
		target.adView = null;

		// The anonymous listeners capture the fragment, so they are removed to stop these views
		// holding on to it.
		view2131492989.setOnClickListener(null);
		view2131492989 = null;
		view2131492992.setOnClickListener(null);
		view2131492992 = null;
	}
}
