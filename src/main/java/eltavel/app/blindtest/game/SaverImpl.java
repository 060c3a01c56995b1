/*
 * Stores the playlist as Gson JSON and the track index as an int, both in the private
 * SharedPreferences file named SAVER. Loads are wrapped in Singles that report a missing or
 * unreadable value as an error instead of emitting a default.
 */
package eltavel.app.blindtest.game;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import eltavel.app.blindtest.model.PlayListModel;

public class SaverImpl implements Saver {
    private final String SAVER = "SAVER";
    private final String PLAYLIST = "PLAYLIST";
    private final String STATE = "STATE";
    private final SharedPreferences sharedPreferences;
    private final Gson gson;

    public SaverImpl(Context context, Gson gson) {
        sharedPreferences = context.getSharedPreferences(SAVER, Context.MODE_PRIVATE);
        this.gson = gson;
    }

    @Override
    public void savePlaylist(PlayListModel playListModel) {
        // apply returns before the disk write finishes, but the in-memory preferences already hold
        // the new string, so a later load sees it.
        sharedPreferences.edit().putString(PLAYLIST, gson.toJson(playListModel)).apply();
    }

    @Override
    public Single<PlayListModel> loadPlaylist() {
        // A missing entry and JSON that Gson cannot parse both end as a NullPointerException
        // error, which GameManager.init answers by fetching the playlist from Spotify.
        return Single.create(emitter -> {
            String playlist = sharedPreferences.getString(PLAYLIST, null);
            if (playlist == null) {
                emitter.onError(new NullPointerException());
            } else {
                try {
                    PlayListModel model = gson.fromJson(playlist, PlayListModel.class);
                    emitter.onSuccess(model);
                } catch (Exception e) {
                    emitter.onError(new NullPointerException());
                }
            }
        });
    }

    @Override
    public void saveState(int currentState) {
        sharedPreferences.edit().putInt(STATE, currentState).apply();
    }

    @Override
    public Single<Integer> loadState() {
        return Single.create(singleEmitter -> {
            // -1 marks "never saved", so a stored -1 also reads as missing and yields an error.
            int state = sharedPreferences.getInt(STATE, -1);
            if(state == -1) {
                singleEmitter.onError(new NullPointerException());
            } else {
                singleEmitter.onSuccess(state);
            }
        });
    }
}
