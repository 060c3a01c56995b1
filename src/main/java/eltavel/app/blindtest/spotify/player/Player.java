/*
 * Declares control of track playback: query the current track, play, resume, pause, check state
 * and release.
 */
package eltavel.app.blindtest.spotify.player;

import android.support.annotation.Nullable;

public interface Player {
    @Nullable
    String getCurrentTrack();

    void play(String track);

    void resume();

    void pause();

    boolean isPlaying();

    void release();
}
