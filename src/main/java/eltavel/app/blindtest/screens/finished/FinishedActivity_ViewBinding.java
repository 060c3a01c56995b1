/*
 * ButterKnife binding for FinishedActivity: the constructor finds vinyl and startAgain under
 * source, stores the first in the activity and routes clicks on the second to onStartAgainClicked;
 * unbind clears both.
 */
package eltavel.app.blindtest.screens.finished;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eltavel.app.blindtest.R;

public class FinishedActivity_ViewBinding implements Unbinder {
  private FinishedActivity target;

  private View view2131492982;

  @UiThread
  public FinishedActivity_ViewBinding(FinishedActivity target) {
    // Searches from the window's decor view, so both ids may be anywhere in the activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinishedActivity_ViewBinding(final FinishedActivity target, View source) {
    this.target = target;

    View view;
    target.vinyl = Utils.findRequiredView(source, R.id.vinyl, "field 'vinyl'");
    view = Utils.findRequiredView(source, R.id.startAgain, "method 'onStartAgainClicked'");
    view2131492982 = view;
    // Debouncing drops a rapid second tap, so a double tap does not start MainActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartAgainClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FinishedActivity target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vinyl = null;

    view2131492982.setOnClickListener(null);
    view2131492982 = null;
  }
}
