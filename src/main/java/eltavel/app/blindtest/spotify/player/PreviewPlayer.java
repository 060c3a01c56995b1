/*
 * Plays a preview URL through a new MediaPlayer for each play. It tracks the PLAYING, PAUSED and
 * STOPED states and reports each change to an optional listener. play releases any earlier player,
 * then starts playback only once asynchronous preparation completes. pause and resume act only
 * from the matching state, and both completion and release return the player to STOPED. The
 * listener gets onPlayerStarted only for PLAYING and onPlayerStoped for both PAUSED and STOPED.
 */
package eltavel.app.blindtest.spotify.player;

import android.media.MediaPlayer;
import android.support.annotation.Nullable;

import java.io.IOException;

import timber.log.Timber;

/**
 * Plays a track's preview URL on a MediaPlayer. One player is shared by every round; each play
 * or release drops the previous MediaPlayer.
 */
public class PreviewPlayer implements Player {

    public enum State {
        PLAYING, PAUSED, STOPED
    }

    private MediaPlayer mediaPlayer;
    private String currentTrack;
    private State state = State.STOPED;
    private PlayerListener playerListener;

    public void setPlayerListener(PlayerListener playerListener) {
        this.playerListener = playerListener;
    }

    public State getState() {
        return state;
    }

    @Nullable
    @Override
    public String getCurrentTrack() {
        return currentTrack;
    }

    /**
     * Starts once the preview is prepared.
     */
    @Override
    public void play(String track) {
        // Releasing first drops the earlier MediaPlayer and reports a stop before the new track is
        // recorded.
        release();
        currentTrack = track;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            mp.start();
            setState(State.PLAYING);
        });
        // When a preview ends, the state returns to STOPED, so resume does nothing afterwards and
        // only a new play restarts the track.
        mediaPlayer.setOnCompletionListener(mp -> setState(State.STOPED));
        try {
            mediaPlayer.setDataSource(track);
            // prepareAsync returns at once, and the state stays STOPED until the prepared callback
            // starts playback. If setDataSource throws an IOException, only a log entry is
            // written, currentTrack still names the track and the state stays STOPED.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            Timber.e(e, "Cannot play %s", track);
        }
    }

    /**
     * Only a paused preview resumes.
     */
    @Override
    public void resume() {
        if (state == State.PAUSED) {
            mediaPlayer.start();
            setState(State.PLAYING);
        }
    }

    @Override
    public void pause() {
        if (state == State.PLAYING) {
            mediaPlayer.pause();
            setState(State.PAUSED);
        }
    }

    @Override
    public boolean isPlaying() {
        return state == State.PLAYING;
    }

    @Override
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // This runs even when no player exists, so every release tells the listener about a stop.
        setState(State.STOPED);
    }

    private void setState(State state) {
        this.state = state;
        // With no listener set, the state still changes and nothing is reported.
        if (playerListener != null) {
            if (state == State.PLAYING) {
                playerListener.onPlayerStarted();
            } else {
                playerListener.onPlayerStoped();
            }
        }
    }

    public interface PlayerListener {
        void onPlayerStarted();

        void onPlayerStoped();
    }
}
