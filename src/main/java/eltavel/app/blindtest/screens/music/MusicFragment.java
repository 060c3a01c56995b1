/*
 * Question screen of a round, acting as the view of MusicFragmentPresenter: once the layout is
 * inflated it binds views, injects the presenter, ties the word view to the letter keyboard, binds
 * and starts the presenter, then routes word completion and player taps to it and loads the ad
 * banner. The presenter calls back to load the word into the keyboard, preload or reveal an image,
 * pick the artist or title question, toggle the player animation and show the result. Skip and
 * album help reach the presenter only when a rewarded video closes with a reward.
 */
package eltavel.app.blindtest.screens.music;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.florent37.androidanalytics.Analytics;
import com.github.florent37.androidanalytics.AnalyticsEvent;
import com.google.android.gms.ads.AdView;

import javax.inject.Inject;

import eltavel.app.blindtest.MainApplication;
import eltavel.app.blindtest.R;
import eltavel.app.blindtest.common.BaseFragment;
import eltavel.app.blindtest.ui.PlayerView;
import eltavel.app.blindtest.ui.letters.LetterKeyboardView;
import eltavel.app.blindtest.ui.letters.WordView;

public class MusicFragment extends BaseFragment implements MusicFragmentPresenter.View {

    @Inject
    MusicFragmentPresenter presenter;

    @BindView(R.id.wordView)
    WordView wordView;

    @BindView(R.id.keyboardView)
    LetterKeyboardView keyboardView;

    @BindView(R.id.player)
    PlayerView playerView;

    @BindView(R.id.question)
    TextView question;

    @BindView(R.id.adView)
    AdView adView;

    public static MusicFragment newInstance() {
        Bundle args = new Bundle();
        MusicFragment fragment = new MusicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.music_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Must come before presenter.bind below, since presenter is an injected field and is null
        // until then.
        MainApplication.getComponent(getContext()).inject(this);

        Analytics.screen("music");

        wordView.bindTo(keyboardView);

        presenter.bind(this, this);
        presenter.start();

        wordView.setSuccessListener(() -> presenter.onWordFound());

        // The playing flag from the player is ignored; every tap reaches onMusicClicked the same
        // way.
        playerView.setOnPlayerListener(playing -> {
            presenter.onMusicClicked();
        });

        executeAdView(adView);
    }

    @Override
    public void loadWord(String word) {
        keyboardView.load(word);

        // The word itself is sent as the event label, so analytics records each loaded answer.
        Analytics.event(new AnalyticsEvent("music", "play", word));
    }

    @Override
    public void preloadImage(String url) {
        playerView.preloadImage(url);
    }

    @Override
    public void showImage() {
        playerView.displayImage();
    }

    @Override
    public void askForArtist(boolean artist) {
        // true asks for the artist, false for the title.
        if (artist) {
            question.setText(R.string.askArtist);
        } else {
            question.setText(R.string.askTitle);
        }
    }

    @OnClick(R.id.skip)
    public void onSkipClicked() {
        Analytics.event(new AnalyticsEvent("music", "click", "skip"));

        // Shows the rewarded video for R.string.admob_skip; closing without a reward only logs, so
        // the round continues unchanged.
        super.showRewardedVideo(R.string.admob_skip, new AdVideoClosedListener() {
            @Override
            public void onAdClosedWithReward() {
                Analytics.event(new AnalyticsEvent("music", "skip - videoreward", "true"));
                presenter.onSkipClicked();
            }

            @Override
            public void onAdClosedWithoutReward() {
                Analytics.event(new AnalyticsEvent("music", "skip - videoreward", "false"));
            }
        });
    }

    @OnClick(R.id.album)
    public void onAlbumClicked() {
        Analytics.event(new AnalyticsEvent("music", "click", "album"));

        // Same flow as skip, but a rewarded close calls presenter.onAlbumClicked.
        super.showRewardedVideo(R.string.admob_album, new AdVideoClosedListener() {
            @Override
            public void onAdClosedWithReward() {
                Analytics.event(new AnalyticsEvent("music", "album - videoreward", "true"));
                presenter.onAlbumClicked();
            }

            @Override
            public void onAdClosedWithoutReward() {
                Analytics.event(new AnalyticsEvent("music", "album - videoreward", "false"));
            }
        });
    }

    @Override
    public void onPlayerStarted() {
        playerView.startPlayAnimation();
    }

    @Override
    public void onPlayerStoped() {
        playerView.stopPlayAnimation();
    }

    @Override
    public void showResponse(boolean found) {
        // Logs the outcome first; the following cast requires the host to be a MusicActivity and
        // throws ClassCastException under any other activity.
        Analytics.event(new AnalyticsEvent("music", "found", String.valueOf(found)));
        ((MusicActivity) getActivity()).displayResponse(found);
    }
}
