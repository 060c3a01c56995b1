/*
 * Bridges Android architecture lifecycle events to an RxLifecycleObserver: a create, start,
 * resume, pause, stop or destroy event calls the matching receiver method, then onViewEvent runs
 * for every event delivered.
 */
package florent37.github.com.rxlifecycle;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;

@SuppressWarnings("unused")
public class RxLifecycleObserver_LifecycleAdapter implements GenericLifecycleObserver {
  final RxLifecycleObserver mReceiver;

  RxLifecycleObserver_LifecycleAdapter(RxLifecycleObserver receiver) {
    this.mReceiver = receiver;
  }

  @Override
 public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {

      if (event == Lifecycle.Event.ON_CREATE) {
        mReceiver.onViewCreated();
      }
      if (event == Lifecycle.Event.ON_START) {
        mReceiver.onViewStarted();
      }
      if (event == Lifecycle.Event.ON_RESUME) {
        mReceiver.onViewResumed();
      }
      if (event == Lifecycle.Event.ON_PAUSE) {
        mReceiver.onViewPaused();
      }
      if (event == Lifecycle.Event.ON_STOP) {
        mReceiver.onViewStopped();
      }
      if (event == Lifecycle.Event.ON_DESTROY) {
        mReceiver.onViewDestroyed();
      }

      // Runs after the specific callback, and also for any event value that matches none of the
      // checks above.
      mReceiver.onViewEvent();
  }

  public Object getReceiver() {
    return mReceiver;
  }
}
