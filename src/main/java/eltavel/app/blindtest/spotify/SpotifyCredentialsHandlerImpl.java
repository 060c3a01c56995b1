/*
 * Gives the Spotify Web API client its client id and client secret. Both are read from string
 * resources through the stored Context each time they are requested, so they always match the
 * app's current resources.
 */
package eltavel.app.blindtest.spotify;

import android.content.Context;

import kaaes.spotify.webapi.android.auth.SpotifyCredentialsHandler;

import eltavel.app.blindtest.R;

/**
 * The client credentials come from the string resources.
 */
public class SpotifyCredentialsHandlerImpl implements SpotifyCredentialsHandler {

    private final Context context;

    public SpotifyCredentialsHandlerImpl(Context context) {
        this.context = context;
    }

    @Override
    public String getClientId() {
        return context.getString(R.string.spotify_client_id);
    }

    @Override
    public String getClientSecret() {
        return context.getString(R.string.spotify_client_secret);
    }
}
