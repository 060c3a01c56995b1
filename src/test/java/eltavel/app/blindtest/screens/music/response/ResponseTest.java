/*
 * Checks the response screen that follows a skipped round. The tests cover which answer it shows,
 * how Next walks through the playlist and saves progress until the finished screen appears, that
 * the response survives recreation, and where Play with Spotify leads. skip reaches a response
 * without spelling the answer, and savedProgress reads the saved state through a new SaverImpl, so
 * tests see what a fresh launch would load.
 */
package eltavel.app.blindtest.screens.music.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

import eltavel.app.blindtest.GameTestBase;
import eltavel.app.blindtest.R;
import eltavel.app.blindtest.game.SaverImpl;
import eltavel.app.blindtest.model.MusicModel;
import eltavel.app.blindtest.screens.finished.FinishedActivity;
import eltavel.app.blindtest.screens.main.MainActivity;
import eltavel.app.blindtest.screens.music.MusicActivity;

public class ResponseTest extends GameTestBase {

    /** Skips the round with the rewarded video, to its response. */
    private static MusicResponseFragment skip(ActivityController<MusicActivity> round) {
        // Reaches the response through the skip button, then reads the screen again after a short
        // idle because the response fragment replaces the round.
        screen(round.get()).getView().findViewById(R.id.skip).performClick();
        idle(50);
        return (MusicResponseFragment) screen(round.get());
    }

    private static int savedProgress() {
        // A new SaverImpl reads what was stored, and blockingGet waits for the loaded progress
        // number.
        return new SaverImpl(RuntimeEnvironment.getApplication(), new Gson()).loadState().blockingGet();
    }

    /** The response shows the substitute answer alone, else the title and the artist. */
    private static void assertShowsTheAnswer(MusicResponseFragment response) {
        MusicModel music = response.gameManager.getCurrentMusic();
        TextView song = response.getView().findViewById(R.id.song);
        TextView artist = response.getView().findViewById(R.id.artist);
        // A track with a substitute shows only that answer and hides the artist. Other tracks show
        // the title and the artist, here Blue and Nova from the test's playlist.
        if (music.hasSubstitute()) {
            assertEquals(response.getString(R.string.pinocchio), song.getText().toString());
            assertEquals(View.GONE, artist.getVisibility());
        } else {
            assertEquals("Blue", song.getText().toString());
            assertEquals("Nova", artist.getText().toString());
        }
    }

    @Test
    public void nextLeadsThroughTheRoundsToTheFinishedScreen() throws Exception {
        // The plain track comes first and the substitute track second, so both branches of
        // assertShowsTheAnswer run.
        writePlaylist(track("plain1", "Blue", "Nova", true), track(SUBSTITUTED, "Song", "Band", true));
        ActivityController<MusicActivity> first = startRound();
        MusicResponseFragment response = skip(first);
        assertShowsTheAnswer(response);

        response.getView().findViewById(R.id.next).performClick();
        ActivityController<MusicActivity> second = next(first.get(), MusicActivity.class);
        // After the first Next, the saved progress is 1.
        assertEquals(1, savedProgress());
        response = skip(second);
        assertShowsTheAnswer(response);

        response.getView().findViewById(R.id.next).performClick();
        FinishedActivity finished = next(second.get(), FinishedActivity.class).get();
        // Next after the last track opens the finished screen and resets the saved progress to 0.
        assertEquals("progress is back at the first track", 0, savedProgress());
        idle(500);
        // After 500 ms the finished screen's vinyl has turned away from 0 degrees, so its spin is
        // running. A delta of 0 means any rotation at all passes.
        assertNotEquals("the vinyl spins", 0f, finished.findViewById(R.id.vinyl).getRotation(), 0f);

        finished.findViewById(R.id.startAgain).performClick();
        // Start again leads back to the main screen, which next asserts.
        next(finished, MainActivity.class);
    }

    @Test
    public void theResponseStaysWhenTheScreenIsRecreated() throws Exception {
        writePlaylist(track("plain1", "Blue", "Nova", true));
        ActivityController<MusicActivity> round = startRound();
        skip(round);

        Bundle state = new Bundle();
        // The bundle saved while the response was showing goes to a new activity, which must
        // restore the response instead of starting a new round.
        round.pause().saveInstanceState(state).stop().destroy();
        MusicActivity again = Robolectric.buildActivity(MusicActivity.class).setup(state).get();
        idle(50);

        assertTrue(screen(again) instanceof MusicResponseFragment);
    }

    @Test
    public void playWithSpotifyOpensTheTrackElseTheStore() throws Exception {
        writePlaylist(track("plain1", "Blue", "Nova", true));
        ActivityController<MusicActivity> round = startRound();
        View playWithSpotify = skip(round).getView().findViewById(R.id.play_with_spotify);

        playWithSpotify.performClick();
        Intent intent = shadowOf(round.get()).getNextStartedActivity();
        // By default Robolectric does not check whether any activity resolves an intent, so the
        // VIEW intent with the track's Spotify URI is recorded as it is.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("spotify:track:plain1"), intent.getData());

        // Without a Spotify app, only the store opens the link.
        ComponentName store = new ComponentName("store", "store.Details");
        IntentFilter storeLinks = new IntentFilter(Intent.ACTION_VIEW);
        storeLinks.addCategory(Intent.CATEGORY_DEFAULT);
        storeLinks.addDataScheme("market");
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packageManager.addActivityIfNotPresent(store);
        packageManager.addIntentFilterForActivity(store, storeLinks);
        // With checkActivities on, starting an intent that no activity resolves fails. Here
        // nothing handles the spotify URI, while the registered store accepts market links.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        try {
            idle(50);
            playWithSpotify.performClick();
            assertEquals("market", shadowOf(round.get()).getNextStartedActivity().getData().getScheme());
        } finally {
            // Checking is turned off again even when the assertion fails.
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        }
    }
}
