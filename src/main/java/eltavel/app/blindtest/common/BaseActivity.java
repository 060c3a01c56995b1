/*
 * Collects the RxJava subscriptions that subclasses register and disposes of them all when the
 * activity is destroyed, so their callbacks stop running before the activity goes away.
 */
package eltavel.app.blindtest.common;

import android.support.v4.app.FragmentActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BaseActivity extends FragmentActivity {
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The subscription is disposed when the activity is destroyed.
     */
    public void registerDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}
