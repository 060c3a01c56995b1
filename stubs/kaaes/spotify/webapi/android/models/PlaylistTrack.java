package kaaes.spotify.webapi.android.models;

/**
 * Stand-in for the Spotify Web API model, with the fields the app reads.
 */
public class PlaylistTrack {
    public Track track;
}
