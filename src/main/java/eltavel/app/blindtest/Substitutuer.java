/*
 * Rewrites a MusicModel's answer word and image from the ResponsesSubstitutes table when its id is
 * listed, and passes it through untouched otherwise.
 */
package eltavel.app.blindtest;

import android.content.Context;

import eltavel.app.blindtest.model.MusicModel;
import eltavel.app.blindtest.model.Substitute;

public class Substitutuer {

    private final Context appContext;

    public Substitutuer(Context appContext){
        this.appContext = appContext;
    }

    /**
     * Mutates and returns the same instance, so callers holding the original reference also see
     * the new values.
     */
    public MusicModel substitute(MusicModel musicModel) {
        if (ResponsesSubstitutes.names.containsKey(musicModel.getId())) {
            final Substitute substitute = ResponsesSubstitutes.names.get(musicModel.getId());
            musicModel.setWordToFind(appContext.getString(substitute.getStringId()));

            final String substituteImageUrl = substitute.getImageUrl();
            // A null URL would keep the model's existing image while still replacing the word.
            if (substituteImageUrl != null) {
                musicModel.setImageUrl(substituteImageUrl);
            }
        }
        return musicModel;
    }
}
