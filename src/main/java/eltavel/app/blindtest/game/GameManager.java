/*
 * Holds one play session: the loaded playlist and the index of the current track. init must
 * succeed before the track accessors are used, because they read the playListModel and
 * currentState that init fills in. onMusicFound and finishedGame move the position and persist it
 * through Saver.
 */
package eltavel.app.blindtest.game;

import android.support.annotation.Nullable;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import eltavel.app.blindtest.Config;
import eltavel.app.blindtest.model.MusicModel;
import eltavel.app.blindtest.model.PlayListModel;
import eltavel.app.blindtest.spotify.SpotifyRepository;

public class GameManager {
    private final Saver saver;
    private final SpotifyRepository spotifyRepository;
    /**
     * Stays -1 until init's state load succeeds; afterwards it indexes into the playlist's music
     * list.
     */
    private int currentState = -1;
    @Nullable
    private PlayListModel playListModel;

    public GameManager(Saver saver, SpotifyRepository spotifyRepository) {
        this.saver = saver;
        this.spotifyRepository = spotifyRepository;
    }

    public Single<Boolean> init() {
        // A missing or unreadable saved state makes the game start at index 0.
        Single<Integer> state = saver.loadState().onErrorResumeNext(throwable -> Single.just(0)).doOnSuccess(integer -> currentState = integer);
        // Tries the cached playlist first and falls back to a Spotify fetch; either result is
        // written back through the Saver and then kept in memory.
        Single<PlayListModel> playlist =
                saver
                        .loadPlaylist()
                        .onErrorResumeNext(throwable -> spotifyRepository.loadPlayList(Config.playListUser, Config.playListId))
                        .doOnSuccess(saver::savePlaylist)
                        .doOnSuccess(playListModel -> this.playListModel = playListModel);

        // Emits true only once both loads succeed; if the Spotify fallback fails, the whole init
        // fails.
        return Single.zip(state, playlist, (integer, playListModel) -> true);
    }

    public MusicModel getMusic(int number) {
        return playListModel.getMusicList().get(number);
    }

    public void onMusicFound() {
        currentState++;
        saver.saveState(currentState);
    }

    public MusicModel getCurrentMusic() {
        return getMusic(currentState);
    }

    @Nullable
    public PlayListModel getPlayList() {
        return playListModel;
    }

    public boolean hasNextMusic() {
        // For example, with state 8 and 10 tracks, 9 < 10 gives true; with state 9 it gives false.
        return currentState + 1 < playListModel.getNumberOfTracks();
    }

    public void finishedGame() {
        currentState = 0;
        saver.saveState(currentState);
    }
}
