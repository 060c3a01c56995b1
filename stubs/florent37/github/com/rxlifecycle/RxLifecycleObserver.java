package florent37.github.com.rxlifecycle;

import android.arch.lifecycle.Lifecycle;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Stand-in for RxLifecycle's observer (the library is not served): turns the calls of
 * RxLifecycleObserver_LifecycleAdapter into a stream of lifecycle events.
 */
public class RxLifecycleObserver {
    private final PublishSubject<Lifecycle.Event> events = PublishSubject.create();

    Observable<Lifecycle.Event> on(Lifecycle.Event event) {
        return events.filter(e -> e == event);
    }

    void onViewCreated() {
        events.onNext(Lifecycle.Event.ON_CREATE);
    }

    void onViewStarted() {
        events.onNext(Lifecycle.Event.ON_START);
    }

    void onViewResumed() {
        events.onNext(Lifecycle.Event.ON_RESUME);
    }

    void onViewPaused() {
        events.onNext(Lifecycle.Event.ON_PAUSE);
    }

    void onViewStopped() {
        events.onNext(Lifecycle.Event.ON_STOP);
    }

    void onViewDestroyed() {
        events.onNext(Lifecycle.Event.ON_DESTROY);
    }

    void onViewEvent() {
        // Each event is already emitted by its own callback.
    }
}
