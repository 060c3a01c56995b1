package kaaes.spotify.webapi.android;

import retrofit.client.Response;

/**
 * Stand-in for the Spotify Web API callback: one success or one failure per call.
 */
public abstract class SpotifyCallback<T> {

    public abstract void success(T t, Response response);

    public abstract void failure(SpotifyError error);
}
