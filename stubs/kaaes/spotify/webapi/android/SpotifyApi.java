package kaaes.spotify.webapi.android;

/**
 * Stand-in for the Spotify Web API client (the Web API can't be had here): keeps the access
 * token and hands out the service, which reads playlists from this machine.
 */
public class SpotifyApi {
    private final SpotifyService service = new SpotifyService(this);
    String accessToken;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public SpotifyService getService() {
        return service;
    }
}
