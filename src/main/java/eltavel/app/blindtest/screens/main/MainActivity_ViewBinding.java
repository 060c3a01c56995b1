/*
 * Connects MainActivity's image field and the play button's click handler to the activity. It
 * finds both views under the decor view, or under a root that is passed in, and fails if either
 * view is missing. unbind undoes this only once: it clears the field and the click listener, and a
 * second call throws IllegalStateException.
 */
package eltavel.app.blindtest.screens.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eltavel.app.blindtest.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * The play button is kept here so unbind can remove its listener.
   */
  private View view2131099651;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.play, "method 'onPlayClicked'");
    view2131099651 = view;
    // The debouncing listener drops a click that arrives before the previous click's debounce has
    // cleared, so a quick double tap calls onPlayClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;

    view2131099651.setOnClickListener(null);
    view2131099651 = null;
  }
}
