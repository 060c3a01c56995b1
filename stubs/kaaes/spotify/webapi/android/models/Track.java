package kaaes.spotify.webapi.android.models;

import java.util.List;

/**
 * Stand-in for the Spotify Web API model, with the fields the app reads.
 */
public class Track {
    public String id;
    public String name;
    public String preview_url;
    public String uri;
    public List<ArtistSimple> artists;
    public AlbumSimple album;
}
