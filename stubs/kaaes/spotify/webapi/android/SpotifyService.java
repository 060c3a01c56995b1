package kaaes.spotify.webapi.android;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import kaaes.spotify.webapi.android.models.Playlist;
import retrofit.client.Response;

/**
 * Stand-in for the Spotify Web API service: a playlist is read from
 * {@code <folder>/<user>/<id>.json}, in the JSON shape of the Web API's playlist object. The
 * folder is the system property {@value #FOLDER}, by default the sample in stubs/spotify.
 */
public class SpotifyService {
    public static final String FOLDER = "spotify.playlists";

    private final SpotifyApi api;

    SpotifyService(SpotifyApi api) {
        this.api = api;
    }

    public void getPlaylist(String userId, String playlistId, SpotifyCallback<Playlist> callback) {
        if (api.accessToken == null) {
            callback.failure(new SpotifyError("No access token", null));
            return;
        }
        File file = new File(new File(System.getProperty(FOLDER, "stubs/spotify"), userId), playlistId + ".json");
        Playlist playlist;
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            playlist = new Gson().fromJson(reader, Playlist.class);
        } catch (IOException | JsonParseException e) {
            callback.failure(new SpotifyError("Cannot read playlist " + file, e));
            return;
        }
        if (playlist == null) {
            callback.failure(new SpotifyError("Empty playlist " + file, null));
            return;
        }
        callback.success(playlist, new Response(file.toURI().toString(), 200, "OK", Collections.emptyList(), null));
    }
}
