/*
 * Persistence contract for the playlist and the current track index.
 */
package eltavel.app.blindtest.game;

import io.reactivex.Single;

import eltavel.app.blindtest.model.PlayListModel;

public interface Saver {
    void savePlaylist(PlayListModel playListModel);

    Single<PlayListModel> loadPlaylist();

    void saveState(int state);

    Single<Integer> loadState();
}
