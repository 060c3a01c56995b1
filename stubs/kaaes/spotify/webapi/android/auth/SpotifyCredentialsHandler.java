package kaaes.spotify.webapi.android.auth;

/**
 * Stand-in for the auth package's source of client credentials, which the app implements.
 */
public interface SpotifyCredentialsHandler {
    String getClientId();

    String getClientSecret();
}
