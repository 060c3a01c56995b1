package eltavel.app.blindtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import kaaes.spotify.webapi.android.SpotifyService;

import eltavel.app.blindtest.model.Substitute;
import eltavel.app.blindtest.screens.main.MainActivity;
import eltavel.app.blindtest.screens.music.MusicActivity;
import eltavel.app.blindtest.screens.splash.SplashActivity;

/**
 * Runs the app under Robolectric with the Config playlist written by the test in a folder of its
 * own, which the Spotify stand-in reads.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    protected static final int PREVIEW_MILLIS = 3000;
    /** A track id known for the test only, answered by Pinocchio, with a poster on this machine. */
    protected static final String SUBSTITUTED = "substituted";
    /** Errors that reached RxJava with no handler. */
    protected final List<Throwable> errors = new ArrayList<>();

    @Before
    public void setUpGame() {
        // Frames wait for the clock, or the endless vinyl spin never lets the looper idle.
        ShadowChoreographer.setPaused(true);
        RxJavaPlugins.setErrorHandler(errors::add);
        System.setProperty(SpotifyService.FOLDER, folder.getRoot().getPath());
        ResponsesSubstitutes.names.put(SUBSTITUTED, new Substitute(R.string.pinocchio, "http://localhost/poster.png"));
    }

    @After
    public void tearDownGame() {
        // Lets ButterKnife enable clicks again: its debounce is shared by every app run.
        idle(16);
        System.clearProperty(SpotifyService.FOLDER);
        RxJavaPlugins.reset();
        ResponsesSubstitutes.names.remove(SUBSTITUTED);
    }

    /** Writes the Config playlist with these tracks (see track). */
    protected File writePlaylist(String... tracks) throws IOException {
        File file = new File(folder.getRoot(), Config.playListUser + "/" + Config.playListId + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), ("{\"images\":[{\"url\":\"http://localhost/playlist.png\"}],"
                + "\"tracks\":{\"items\":[" + String.join(",", tracks) + "]}}").getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /**
     * One playlist item in the Web API's shape, with no preview when previewed is false; a preview
     * is made playable for the MediaPlayer shadow.
     */
    protected static String track(String id, String title, String artist, boolean previewed) {
        if (previewed) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(preview(id)), new ShadowMediaPlayer.MediaInfo(PREVIEW_MILLIS, 0));
        }
        return "{\"track\":{\"id\":\"" + id + "\",\"name\":\"" + title + "\",\"uri\":\"spotify:track:" + id + "\","
                + "\"preview_url\":" + (previewed ? "\"" + preview(id) + "\"" : "null") + ","
                + "\"artists\":[{\"name\":\"" + artist + "\"}],"
                + "\"album\":{\"images\":[{\"url\":\"http://localhost/" + id + ".png\"}]}}}";
    }

    protected static String preview(String id) {
        return "http://localhost/" + id + ".mp3";
    }

    /** The activity that from started, of that type, set up as the system would. */
    protected static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " opened no screen", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle(50);
        return controller;
    }

    protected static SplashActivity splash() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    protected static MainActivity launch() {
        return next(splash(), MainActivity.class).get();
    }

    /** From the launcher to the first round, through Play. */
    protected static ActivityController<MusicActivity> startRound() {
        MainActivity main = launch();
        main.findViewById(R.id.play).performClick();
        return next(main, MusicActivity.class);
    }

    /** The fragment that the music screen shows. */
    protected static Fragment screen(MusicActivity music) {
        return music.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** Lets that much time pass, frame by frame: a paused Choreographer draws one frame an idle. */
    protected static void idle(long millis) {
        for (long time = 0; time < millis; time += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }
}
