/*
 * Holds one track's id, display text and media links. The constructor sets them once, except the
 * image URL and the word to find, which can be changed later. hasSubstitute reports whether a word
 * to find is set, so callers can choose between that word and the track's own title or artist.
 */
package eltavel.app.blindtest.model;

/**
 * One track of the playlist. wordToFind is set only by Substitutuer, for known tracks.
 */
public class MusicModel {

    private String id;
    private String artist;
    private String title;
    private String previewUrl;
    private String imageUrl;
    private String spotifyUri;
    /**
     * Stays null until setWordToFind is called. Setting it back to null makes hasSubstitute false
     * again.
     */
    private String wordToFind;

    public MusicModel(String id, String artist, String title, String previewUrl, String imageUrl, String spotifyUri) {
        this.id = id;
        this.artist = artist;
        this.title = title;
        this.previewUrl = previewUrl;
        this.imageUrl = imageUrl;
        this.spotifyUri = spotifyUri;
    }

    public String getId() {
        return id;
    }

    public String getArtist() {
        return artist;
    }

    public String getTitle() {
        return title;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSpotifyUri() {
        return spotifyUri;
    }

    public String getWordToFind() {
        return wordToFind;
    }

    public void setWordToFind(String wordToFind) {
        this.wordToFind = wordToFind;
    }

    public boolean hasSubstitute() {
        return wordToFind != null;
    }
}
