package kaaes.spotify.webapi.android.models;

import java.util.List;

/**
 * Stand-in for the Spotify Web API model, with the fields the app reads.
 */
public class Playlist {
    public List<Image> images;
    public Pager<PlaylistTrack> tracks;
}
