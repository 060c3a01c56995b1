/*
 * Pairs a playlist's cover image URL with its ordered track list. getNumberOfTracks reads the list
 * size, so it throws a NullPointerException until setMusicList has been given a list.
 */
package eltavel.app.blindtest.model;

import java.util.List;

public class PlayListModel {

    private String imageUrl;
    private List<MusicModel> musicList;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public List<MusicModel> getMusicList() {
        return musicList;
    }

    public void setMusicList(List<MusicModel> musicList) {
        this.musicList = musicList;
    }

    public int getNumberOfTracks() {
        return musicList.size();
    }
}
