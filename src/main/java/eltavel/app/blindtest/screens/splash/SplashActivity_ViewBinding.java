/*
 * Finds SplashActivity's required vinyl view, under its decor view by default, and assigns it to
 * the activity. unbind clears the field and rejects a second call with IllegalStateException.
 */
package eltavel.app.blindtest.screens.splash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eltavel.app.blindtest.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.vinyl = Utils.findRequiredView(source, R.id.vinyl, "field 'vinyl'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A null target means the bindings were already released, which makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vinyl = null;
  }
}
