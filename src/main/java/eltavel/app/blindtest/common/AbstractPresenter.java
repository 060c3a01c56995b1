/*
 * Holds a view weakly and ties Rx work to it: every subscription made through call, compose or
 * bind lands in one CompositeDisposable, and unbind disposes them all and drops the view. bind
 * unbinds first, then watches the owner's lifecycle so that unbind runs on destroy. onView runs a
 * callback only while a view is still reachable.
 */
package eltavel.app.blindtest.common;

import android.arch.lifecycle.LifecycleRegistryOwner;
import android.support.annotation.CallSuper;

import florent37.github.com.rxlifecycle.RxLifecycle;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

public class AbstractPresenter<V extends AbstractPresenter.View> {
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private WeakReference<V> viewReference;

    public void call(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    protected V getView() {
        return viewReference != null ? viewReference.get() : null;
    }

    public void onView(ViewCallback<V> viewCallback) {
        if (viewCallback != null && getView() != null) {
            viewCallback.onView(getView());
        }
    }

    /**
     * Bind a view; it is unbound automatically when the lifecycle owner is destroyed.
     *
     * @param view the view to bind.
     */
    @CallSuper
    public void bind(LifecycleRegistryOwner activity, final V view) {
        // Unbinding first disposes the previous destroy watcher, so an old owner's destroy cannot
        // later unbind this new view.
        unbind();
        viewReference = new WeakReference<>(view);
        RxLifecycle.with(activity.getLifecycle())
                .onDestroy()
                .doOnSubscribe(this::call)
                .subscribe(f -> unbind());
    }

    /**
     * Unbind the view to avoid leak.
     */
    @CallSuper
    protected void unbind() {
        // clear rather than dispose keeps the composite usable for the next bind.
        compositeDisposable.clear();
        if (viewReference != null) {
            viewReference.clear();
        }

    }

    public <R> SingleTransformer<? super R, ? extends R> compose() {
        return new SingleTransformer<R, R>() {
            @Override
            public SingleSource<R> apply(@NonNull Single<R> upstream) {
                // Use as single.compose(presenter.compose()): work runs on the io scheduler and
                // results arrive on the main thread.
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(AbstractPresenter.this::call);
            }
        };
    }

    public interface View {
        // for marker
    }

    public interface ViewCallback<V> {
        void onView(V view);
    }


}
