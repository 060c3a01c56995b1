package eltavel.app.blindtest.screens.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import eltavel.app.blindtest.GameTestBase;
import eltavel.app.blindtest.R;
import eltavel.app.blindtest.ResponsesSubstitutes;
import eltavel.app.blindtest.game.GameManager;
import eltavel.app.blindtest.model.MusicModel;
import eltavel.app.blindtest.screens.main.MainActivity;

public class LaunchTest extends GameTestBase {
    /** A track that ResponsesSubstitutes knows. */
    private static final String KNOWN = "0WUMTgVWJeKQBEDfjWKTUJ";

    @Test
    public void splashLoadsThePlaylistAndOpensTheMainScreen() throws Exception {
        // The false flag gives the third track no preview, so the splash keeps only two of the
        // three tracks.
        writePlaylist(track(KNOWN, "Friend Song", "Singer", true),
                track("plain1", "Blue", "Nova", true),
                track("silent", "Quiet", "Nobody", false));

        SplashActivity splash = splash();

        next(splash, MainActivity.class);
        // Indexing by id lets the checks below ignore the order of the loaded list.
        Map<String, MusicModel> tracks = new HashMap<>();
        for (MusicModel music : splash.gameManager.getPlayList().getMusicList()) {
            tracks.put(music.getId(), music);
        }
        assertEquals("only tracks with a preview", 2, tracks.size());
        assertEquals("http://localhost/playlist.png", splash.gameManager.getPlayList().getImageUrl());
        MusicModel plain = tracks.get("plain1");
        assertEquals("Nova", plain.getArtist());
        assertEquals("Blue", plain.getTitle());
        assertEquals(preview("plain1"), plain.getPreviewUrl());
        assertEquals("http://localhost/plain1.png", plain.getImageUrl());
        assertEquals("spotify:track:plain1", plain.getSpotifyUri());
        assertFalse(plain.hasSubstitute());
        // Only the KNOWN track gets a substitute, so its word and image come from
        // ResponsesSubstitutes rather than from the playlist file.
        MusicModel known = tracks.get(KNOWN);
        assertTrue(known.hasSubstitute());
        assertEquals(splash.getString(R.string.toy_story), known.getWordToFind());
        assertEquals(ResponsesSubstitutes.TOY_STORY, known.getImageUrl());
        assertEquals("progress starts at the first track", splash.gameManager.getMusic(0), splash.gameManager.getCurrentMusic());
    }

    @Test
    public void anUnknownPlaylistOpensNoMainScreenAndClosesTheSplash() {
        SplashActivity splash = splash();

        assertNull(shadowOf(splash).getNextStartedActivity());
        // The splash must handle the failure itself, leaving the shared error list empty.
        assertTrue("the failure is handled", errors.isEmpty());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aSecondLaunchReadsTheCachedPlaylistAndTheSavedProgress() throws Exception {
        File playlist = writePlaylist(track("plain1", "Blue", "Nova", true), track("plain2", "Red", "Lune", true));
        GameManager gameManager = splash().gameManager;
        // Marking the first track as found moves progress to the second one, which the next launch
        // must restore.
        gameManager.onMusicFound();
        MusicModel second = gameManager.getCurrentMusic();
        // With the file gone, the second launch can only succeed from what the first launch saved.
        assertTrue(playlist.delete());

        SplashActivity splash = splash();

        next(splash, MainActivity.class);
        assertEquals(second.getId(), splash.gameManager.getCurrentMusic().getId());
        assertFalse("the second track is the last", splash.gameManager.hasNextMusic());
    }

    @Test
    public void anUnreadableCachedPlaylistIsFetchedAgain() throws Exception {
        writePlaylist(track("plain1", "Blue", "Nova", true));
        Context context = RuntimeEnvironment.getApplication();
        // A broken value under the cached-playlist key forces the splash to read the playlist file
        // again.
        context.getSharedPreferences("SAVER", Context.MODE_PRIVATE).edit().putString("PLAYLIST", "{not json").commit();

        SplashActivity splash = splash();

        next(splash, MainActivity.class);
        assertEquals("plain1", splash.gameManager.getCurrentMusic().getId());
    }
}
