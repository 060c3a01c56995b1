/*
 * Shows the answer for the game's current track: the cover art fades in once Glide loads it, and
 * the screen shows either the title and artist or, for a track with a substitute, only the word to
 * find. The next button either moves the game on to another music screen or ends it on the
 * finished screen. A second button hands the track to Spotify.
 */
package eltavel.app.blindtest.screens.music.response;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
import eltavel.app.blindtest.common.BaseFragment;
import eltavel.app.blindtest.game.GameManager;
import eltavel.app.blindtest.model.MusicModel;
import eltavel.app.blindtest.screens.finished.FinishedActivity;
import eltavel.app.blindtest.screens.music.MusicActivity;

/**
 * gameManager and the three views are set only in onViewCreated, so neither can be used before
 * that callback.
 */
public class MusicResponseFragment extends BaseFragment {
    private static final String FOUND = "found";
    @Inject GameManager gameManager;
    @BindView(R.id.picture) ImageView imageView;
    @BindView(R.id.song) TextView song;
    @BindView(R.id.artist) TextView artist;

    /**
     * The flag goes into the arguments bundle, not a constructor, because the framework keeps
     * arguments when it recreates a fragment and calls only the no-argument constructor.
     */
    public static MusicResponseFragment newInstance(boolean found){
        Bundle args = new Bundle();
        MusicResponseFragment fragment = new MusicResponseFragment();
        args.putBoolean(FOUND, found);
        fragment.setArguments(args);
        return fragment;
    }

    @Override @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.music_response_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Injection must come before gameManager is first read below, or getCurrentMusic would run
        // on a null field.
        MainApplication.getComponent(getContext())
                .inject(this);

        Analytics.screen("music_response");
        MusicModel currentMusic = gameManager.getCurrentMusic();

        // The image starts invisible so it can fade from 0 to 1 when it arrives; if the load
        // fails, it stays invisible.
        imageView.setAlpha(0f);
        Glide.with(getContext())
                .load(currentMusic.getImageUrl())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        imageView.animate()
                                .alpha(1);
                        // Returning false lets Glide still set the drawable into imageView, so the
                        // listener only adds the fade.
                        return false;
                    }
                })
                .into(imageView);

        // A substituted track shows only the word to find and hides the artist view.
        if(currentMusic.hasSubstitute()){
            song.setText(currentMusic.getWordToFind());
            artist.setVisibility(View.GONE);
        } else {
            artist.setText(currentMusic.getArtist());
            song.setText(currentMusic.getTitle());
        }
    }

    @OnClick(R.id.next) public void onSkipClicked() {
        Analytics.event(new AnalyticsEvent("music_response", "clicked", "next"));
        // onMusicFound runs only when another track exists. Both branches finish the host
        // activity, so back does not return to this answer.
        if(gameManager.hasNextMusic()) {
            gameManager.onMusicFound();
            startActivity(MusicActivity.newInstance(getContext()));
            getActivity().finish();
        } else {
            startActivity(FinishedActivity.newInstance(getContext()));
            getActivity().finish();
        }
    }

    @OnClick(R.id.play_with_spotify) public void onPlayWithSpotifyClicked(){
        Analytics.event(new AnalyticsEvent("music_response", "clicked", "spotify"));
        // Any exception, such as startActivity finding no app for the URI, falls back to the Play
        // Store page for Spotify. The hasSpotify event is logged only if the first launch
        // succeeds.
        try {
            String spotifyUri = gameManager.getCurrentMusic().getSpotifyUri();
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(spotifyUri)));
            Analytics.event(new AnalyticsEvent("music_response", "spotify", "hasSpotify"));
        } catch(Exception e ) {
            startActivity(new Intent (Intent.ACTION_VIEW, Uri.parse("market://details?id=com.spotify.music")));
            e.printStackTrace();
            Analytics.event(new AnalyticsEvent("music_response", "spotify", "openPlayStore"));
        }
    }
}
