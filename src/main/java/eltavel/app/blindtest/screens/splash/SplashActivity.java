/*
 * Shows a spinning vinyl while GameManager initializes, then opens the main screen on success or
 * closes itself on error. Each spin restarts itself from its end listener, so onDestroy has to
 * break that loop. Back presses are logged before the default handling runs.
 */
package eltavel.app.blindtest.screens.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.florent37.androidanalytics.Analytics;
import com.github.florent37.androidanalytics.AnalyticsEvent;

import javax.inject.Inject;

import eltavel.app.blindtest.MainApplication;
import eltavel.app.blindtest.R;
import eltavel.app.blindtest.common.BaseActivity;
import eltavel.app.blindtest.game.GameManager;
import eltavel.app.blindtest.screens.main.MainActivity;

public class SplashActivity extends BaseActivity {
    @BindView(R.id.vinyl) View vinyl;
    @Inject GameManager gameManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Views are bound before playAnimation touches vinyl, and injection happens before the
        // init call reads gameManager.
        ButterKnife.bind(this);
        MainApplication.getComponent(this).inject(this);
        Analytics.screen("splash");
        playAnimation();
        // The subscription is registered as soon as it starts; MainActivity opens only on success,
        // and a failure closes the splash.
        gameManager.init()
                .doOnSubscribe(this::registerDisposable)
                .subscribe(success -> {
                    startActivity(MainActivity.newInstance(this));
                    finish();
                }, error -> finish());
    }

    @Override
    protected void onDestroy() {
        // The empty listener replaces the one that calls playAnimation. Without it, cancel fires
        // onAnimationEnd and starts a new turn on a destroyed activity.
        vinyl.animate().setListener(new AnimatorListenerAdapter() {}).cancel();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Logs the event first, because the default handling then closes the splash.
        Analytics.event(new AnalyticsEvent("splash", "backpressed", Boolean.TRUE.toString()));
        super.onBackPressed();
    }

    /**
     * Each end starts another turn, so it spins until onDestroy stops it: 360 degrees per 3000 ms,
     * about 120 degrees a second.
     */
    private void playAnimation(){
        vinyl.animate()
                .rotationBy(360)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        playAnimation();
                    }
                })
                .setDuration(3000)
                .setInterpolator(new LinearInterpolator())
                .start();
    }
}
