/*
 * Start screen: it binds views, injects the GameManager, logs the screen and, when the
 * show_main_picture boolean resource is true, loads the playlist image with Glide into a view that
 * starts transparent and fades to half opacity once the image is ready. The play button logs a
 * click and opens MusicActivity without finishing this screen, so back returns here. Back presses
 * are logged before the default handling.
 */
package eltavel.app.blindtest.screens.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.florent37.androidanalytics.Analytics;
import com.github.florent37.androidanalytics.AnalyticsEvent;

import javax.inject.Inject;

import eltavel.app.blindtest.MainApplication;
import eltavel.app.blindtest.R;
import eltavel.app.blindtest.common.BaseActivity;
import eltavel.app.blindtest.game.GameManager;
import eltavel.app.blindtest.screens.music.MusicActivity;

public class MainActivity extends BaseActivity {

    @Inject
    GameManager gameManager;

    @BindView(R.id.image)
    ImageView image;

    public static Intent newInstance(Context context) {
        return new Intent(context, MainActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ButterKnife.bind(this);

        // Must run before the Glide call below, which reads gameManager.getPlayList().
        MainApplication.getComponent(this).inject(this);

        Analytics.screen("main");

        // Hidden until the image arrives; when show_main_picture is false or loading fails it
        // simply stays invisible.
        image.setAlpha(0f);

        if (getResources().getBoolean(R.bool.show_main_picture)) {
            Glide.with(this)
                    .load(gameManager.getPlayList().getImageUrl())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide continue with its default failure
                            // handling, such as showing an error drawable if one is configured.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            image.animate().alpha(0.5f);
                            // Returning false also lets Glide set the drawable on image itself,
                            // while the fade-in starts.
                            return false;
                        }
                    })
                    .into(image);
        }
    }

    @Override
    public void onBackPressed() {
        Analytics.event(new AnalyticsEvent("main", "backpress", "true"));
        super.onBackPressed();
    }

    @OnClick(R.id.play)
    public void onPlayClicked() {
        Analytics.event(new AnalyticsEvent("main", "click", "play"));

        startActivity(MusicActivity.newInstance(this));
    }
}
