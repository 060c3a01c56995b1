/*
 * Loads a Spotify playlist and turns it into the app's PlayListModel, with its tracks in random
 * order. An auth token is set on the API, then the playlist is fetched through a callback wrapped
 * in an Observable. Its tracks are unwrapped, those without a preview are dropped, and each is
 * mapped to a MusicModel and passed to the substitutuer. The tracks are then collected and
 * shuffled. One PlayListModel is created per call and filled only through side effects as data
 * passes through.
 */
package eltavel.app.blindtest.spotify;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

import kaaes.spotify.webapi.android.SpotifyApi;
import kaaes.spotify.webapi.android.SpotifyCallback;
import kaaes.spotify.webapi.android.SpotifyError;
import kaaes.spotify.webapi.android.auth.SpotifyAuthService;
import kaaes.spotify.webapi.android.models.Playlist;
import kaaes.spotify.webapi.android.models.Track;

import retrofit.client.Response;

import eltavel.app.blindtest.Substitutuer;
import eltavel.app.blindtest.model.MusicModel;
import eltavel.app.blindtest.model.PlayListModel;

public class SpotifyRepositoryImpl implements SpotifyRepository {

    private final SpotifyAuthService spotifyAuthService;
    final SpotifyApi spotifyApi;
    private final Substitutuer substitutuer;

    public SpotifyRepositoryImpl(SpotifyAuthService spotifyAuthService, SpotifyApi spotifyApi, Substitutuer substitutuer) {
        this.spotifyAuthService = spotifyAuthService;
        this.spotifyApi = spotifyApi;
        this.substitutuer = substitutuer;
    }

    /**
     * Builds the chain without fetching anything; the playlist request starts once the returned
     * Single is subscribed.
     */
    @Override
    public Single<PlayListModel> loadPlayList(String user, String id) {
        // The cover image and music list are written into this one instance, and it is the value
        // the Single emits; each subscription writes into it again.
        final PlayListModel playListModel = new PlayListModel();

        Observable<String> tokenObservable = spotifyAuthService.auth();

        // Each token the auth Observable emits is set on the API and starts its own playlist
        // request, and the tracks of all those requests end up merged in one list.
        Observable<Track> spotifyTracks = tokenObservable
                // transmet le token à l'api spotify
                .doOnNext(spotifyApi::setAccessToken)
                .flatMap(token -> Observable.<Playlist>create(emitter -> spotifyApi.getService().getPlaylist(user, id,
                        new SpotifyCallback<Playlist>() {
                            @Override
                            public void failure(SpotifyError spotifyError) {
                                // A failed request ends the chain with this error, so the Single
                                // fails and no model is emitted.
                                emitter.onError(spotifyError);
                            }

                            @Override
                            public void success(Playlist playlist, Response response) {
                                // Emitting once and completing lets flatMap finish the inner
                                // stream, which toList needs before it can emit.
                                emitter.onNext(playlist);
                                emitter.onComplete();
                            }
                        }
                )))
                .doOnNext(playlist -> {
                    // A playlist with no cover image keeps no image url.
                    if (!playlist.images.isEmpty()) {
                        // Only the first image of the playlist is kept as its cover.
                        playListModel.setImageUrl(playlist.images.get(0).url);
                    }
                })
                .flatMap(playlist -> Observable.fromIterable(playlist.tracks.items))
                // enleve le wrapper
                .map(track -> track.track);

        // The log runs before the filter, so tracks without a preview URL are logged too, then
        // dropped.
        Observable<MusicModel> musicModelObservable = spotifyTracks
                .doOnNext(track -> Log.d("TRACK_before", track.name + " " + track.preview_url))
                .filter(track -> track.preview_url != null)
                // construit le model de l'application à partir des informations spotify
                .map(track -> {
                    String previewUrl = track.preview_url;
                    // Only the first artist and first album image are used; an empty list throws
                    // here, which RxJava turns into an error of the Single.
                    String artistName = track.artists.get(0).name;
                    String title = track.name;
                    String albumUrl = track.album.images.get(0).url;
                    String spotifyUrl = track.uri;
                    String trackId = track.id;

                    return new MusicModel(trackId, artistName, title, previewUrl, albumUrl, spotifyUrl);
                });

        // toList waits for completion, and the list is shuffled in place before being stored on
        // the model.
        Single<List<MusicModel>> musicModels = musicModelObservable
                // passe chaque musique au substitutuer
                .doOnNext(substitutuer::substitute)
                .doOnNext(musicModel -> Log.d("TRACK_after", musicModel.getId() + " " + musicModel.getTitle()))
                .toList()
                .doOnSuccess(Collections::shuffle);

        return musicModels
                .doOnSuccess(playListModel::setMusicList)
                .map(ignored -> playListModel);
    }
}
