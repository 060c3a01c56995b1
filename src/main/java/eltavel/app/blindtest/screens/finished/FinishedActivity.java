/*
 * End-of-game screen: on creation it binds views, logs the screen, injects the GameManager, starts
 * an endless vinyl spin and tells the manager the game is finished. The start-again button opens
 * the main screen and closes this one, and back presses are logged after the default handling. The
 * spin restarts from its own end callback until onDestroy cancels it.
 */
package eltavel.app.blindtest.screens.finished;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.florent37.androidanalytics.Analytics;
import com.github.florent37.androidanalytics.AnalyticsEvent;

import javax.inject.Inject;

import eltavel.app.blindtest.MainApplication;
import eltavel.app.blindtest.R;
import eltavel.app.blindtest.common.BaseActivity;
import eltavel.app.blindtest.game.GameManager;
import eltavel.app.blindtest.screens.main.MainActivity;

public class FinishedActivity extends BaseActivity {

    @Inject
    GameManager gameManager;

    @BindView(R.id.vinyl)
    View vinyl;

    public static Intent newInstance(Context context) {
        return new Intent(context, FinishedActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finished);

        ButterKnife.bind(this);

        Analytics.screen("finished");

        // Must come before gameManager.finishedGame below, which would otherwise run on a null
        // field.
        MainApplication.getComponent(this).inject(this);

        playAnimation();

        gameManager.finishedGame();
    }

    @OnClick(R.id.startAgain)
    public void onStartAgainClicked() {
        Analytics.event(new AnalyticsEvent("finished", "click", "play"));

        startActivity(MainActivity.newInstance(this));
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Analytics.event(new AnalyticsEvent("finished", "backpressed", "true"));
    }

    @Override
    protected void onDestroy() {
        // Cancelling also fires onAnimationEnd, so the listener is swapped for an empty one first;
        // otherwise the end callback would call playAnimation again on a destroyed activity.
        vinyl.animate().setListener(new AnimatorListenerAdapter() {}).cancel();
        super.onDestroy();
    }

    private void playAnimation(){
        // Each run turns the view a further 360 degrees over 3000 ms at constant speed, so the
        // chained runs look like one continuous rotation.
        vinyl.animate().rotationBy(360).setListener(new AnimatorListenerAdapter() {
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
