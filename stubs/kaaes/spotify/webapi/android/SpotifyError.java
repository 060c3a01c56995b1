package kaaes.spotify.webapi.android;

/**
 * Stand-in for the Spotify Web API error.
 */
public class SpotifyError extends Exception {

    public SpotifyError(String message, Throwable cause) {
        super(message, cause);
    }
}
