package eltavel.app.blindtest;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import eltavel.app.blindtest.screens.main.MainActivity;
import eltavel.app.blindtest.screens.splash.SplashActivity;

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
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash screen opened no screen", next);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Button play = main.findViewById(R.id.play);
        System.out.println("Splash screen opened " + next.getComponent().getShortClassName()
                + ", showing the button \"" + play.getText() + "\"");
    }
}
