package kaaes.spotify.webapi.android.models;

import java.util.List;

/**
 * Stand-in for the Spotify Web API model, with the fields the app reads.
 */
public class AlbumSimple {
    public List<Image> images;
}
