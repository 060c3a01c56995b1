/*
 * Loads a playlist, by user id and playlist name, as a single asynchronous PlayListModel.
 */
package eltavel.app.blindtest.spotify;

import io.reactivex.Single;

import eltavel.app.blindtest.model.PlayListModel;

public interface SpotifyRepository {
    Single<PlayListModel> loadPlayList(String playListUserId, String playListname);
}
