package florent37.github.com.rxlifecycle;

import android.arch.lifecycle.Lifecycle;

import io.reactivex.Observable;

/**
 * Stand-in for RxLifecycle (the library is not served): observes a Lifecycle and gives an
 * Observable for each event the app listens to.
 */
public class RxLifecycle {
    private final RxLifecycleObserver observer = new RxLifecycleObserver();

    private RxLifecycle(Lifecycle lifecycle) {
        // The adapter is itself a GenericLifecycleObserver, which the lifecycle uses as it is.
        lifecycle.addObserver(new RxLifecycleObserver_LifecycleAdapter(observer));
    }

    public static RxLifecycle with(Lifecycle lifecycle) {
        return new RxLifecycle(lifecycle);
    }

    public Observable<Lifecycle.Event> onResume() {
        return observer.on(Lifecycle.Event.ON_RESUME);
    }

    public Observable<Lifecycle.Event> onPause() {
        return observer.on(Lifecycle.Event.ON_PAUSE);
    }

    public Observable<Lifecycle.Event> onDestroy() {
        return observer.on(Lifecycle.Event.ON_DESTROY);
    }
}
