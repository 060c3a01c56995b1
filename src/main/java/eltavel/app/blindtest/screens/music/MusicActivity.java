/*
 * Host screen for one round: on first creation it places a MusicFragment in R.id.content, and
 * MusicFragment later calls displayResponse to swap in a MusicResponseFragment carrying whether
 * the answer was found. Back presses run the default handling and are then logged.
 */
package eltavel.app.blindtest.screens.music;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.github.florent37.androidanalytics.Analytics;
import com.github.florent37.androidanalytics.AnalyticsEvent;

import eltavel.app.blindtest.R;
import eltavel.app.blindtest.common.BaseActivity;
import eltavel.app.blindtest.screens.music.response.MusicResponseFragment;

public class MusicActivity extends BaseActivity {

    public static Intent newInstance(Context context) {
        return new Intent(context, MusicActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music);

        ButterKnife.bind(this);

        // A recreated activity keeps the fragment it restores, question or response.
        // commitAllowingStateLoss avoids an exception if state was already saved.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content, MusicFragment.newInstance())
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Analytics.event(new AnalyticsEvent("music", "backpressed", "true"));
    }

    public void displayResponse(boolean found) {
        // Replace removes the question fragment, and no back-stack entry is added, so back leaves
        // the activity rather than returning to the question; as with the initial commit, the swap
        // may be lost if state was already saved.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content, MusicResponseFragment.newInstance(found))
                .commitAllowingStateLoss();
    }
}
