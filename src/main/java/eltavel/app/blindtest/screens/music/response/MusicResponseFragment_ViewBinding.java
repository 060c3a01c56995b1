/*
 * Connects a MusicResponseFragment to its inflated layout. The constructor looks up the picture,
 * song and artist views into the fragment's fields and sends clicks on next and play_with_spotify
 * to onSkipClicked and onPlayWithSpotifyClicked. unbind undoes this exactly once.
 */
package eltavel.app.blindtest.screens.music.response;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eltavel.app.blindtest.R;

public class MusicResponseFragment_ViewBinding implements Unbinder {
  private MusicResponseFragment target;

  /**
   * Kept only so unbind can detach the next button's listener.
   */
  private View view2131493000;

  /**
   * Kept only so unbind can detach the Spotify button's listener.
   */
  private View view2131493001;

  @UiThread
  public MusicResponseFragment_ViewBinding(final MusicResponseFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing from source or has the wrong view type, so a layout
    // mismatch shows up at bind time.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.picture, "field 'imageView'", ImageView.class);
    target.song = Utils.findRequiredViewAsType(source, R.id.song, "field 'song'", TextView.class);
    target.artist = Utils.findRequiredViewAsType(source, R.id.artist, "field 'artist'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next, "method 'onSkipClicked'");
    view2131493000 = view;
    // The debouncing listener ignores further taps until the main thread moves on, so a quick
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.play_with_spotify, "method 'onPlayWithSpotifyClicked'");
    view2131493001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayWithSpotifyClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicResponseFragment target = this.target;
    // A null target marks a finished unbind, so a second call throws instead of touching views
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.song = null;
    target.artist = null;

    view2131493000.setOnClickListener(null);
    view2131493000 = null;
    view2131493001.setOnClickListener(null);
    view2131493001 = null;
  }
}
