package eltavel.app.blindtest;

import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import eltavel.app.blindtest.screens.main.MainActivity;

/**
 * Starts the app under Robolectric, as the launcher does, with the playlist folder of the
 * setting spotify.playlists (the sample in stubs/spotify by default), and reports the main
 * screen. Run it with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        // Frames wait for the clock, or the endless vinyl spin never lets the looper idle.
        ShadowChoreographer.setPaused(true);
        MainActivity main = GameTestBase.launch();
        Button play = main.findViewById(R.id.play);
        System.out.println("Splash screen opened " + main.getClass().getSimpleName()
                + ", showing the button \"" + play.getText() + "\"");
    }
}
