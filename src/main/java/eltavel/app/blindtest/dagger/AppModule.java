/*
 * Wires the app's object graph from one application Context passed to the constructor. Every
 * provider is @Singleton, so a component keeps one instance of each. The Spotify chain runs from
 * Context to the credentials handler, then with the Base64 encoder to the auth service, then with
 * SpotifyApi and Substitutuer to the repository. GameManager finally combines that repository with
 * a Saver built from the Context and the shared Gson.
 */
package eltavel.app.blindtest.dagger;

import android.content.Context;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import kaaes.spotify.webapi.android.SpotifyApi;
import kaaes.spotify.webapi.android.auth.Base64Encoder;
import kaaes.spotify.webapi.android.auth.SpotifyAuthService;
import kaaes.spotify.webapi.android.auth.SpotifyCredentialsHandler;

import eltavel.app.blindtest.Substitutuer;
import eltavel.app.blindtest.game.GameManager;
import eltavel.app.blindtest.game.Saver;
import eltavel.app.blindtest.game.SaverImpl;
import eltavel.app.blindtest.spotify.Base64EncoderAndroid;
import eltavel.app.blindtest.spotify.SpotifyCredentialsHandlerImpl;
import eltavel.app.blindtest.spotify.SpotifyRepository;
import eltavel.app.blindtest.spotify.SpotifyRepositoryImpl;
import eltavel.app.blindtest.spotify.player.PreviewPlayer;

@Module
public class AppModule {

    /**
     * This is the only Context binding in the graph; providesContext hands this same object to
     * every provider that asks for a Context.
     */
    private final Context appContext;

    public AppModule(Context applicationContext) {
        this.appContext = applicationContext;
    }

    @Provides
    @Singleton
    public GameManager gameManager(Saver saver, SpotifyRepository spotifyRepository) {
        return new GameManager(saver, spotifyRepository);
    }

    @Provides
    @Singleton
    public Saver providesSaver(Context applicationContext, Gson gson) {
        return new SaverImpl(applicationContext, gson);
    }

    @Provides
    @Singleton
    public Gson providesGson() {
        return new Gson();
    }

    @Provides
    @Singleton
    public PreviewPlayer previewPlayer() {
        return new PreviewPlayer();
    }

    @Provides
    @Singleton
    public Context providesContext() {
        return appContext;
    }

    @Provides
    @Singleton
    public SpotifyApi provideSpotifyApi() {
        return new SpotifyApi();
    }

    @Provides
    @Singleton
    public Substitutuer provideSubstitutuer(Context context) {
        return new Substitutuer(context);
    }

    @Provides
    @Singleton
    public SpotifyRepository provideSpotifyRepository(SpotifyAuthService spotifyAuthService, SpotifyApi spotifyApi, Substitutuer substitutuer) {
        return new SpotifyRepositoryImpl(spotifyAuthService, spotifyApi, substitutuer);
    }


    @Provides
    @Singleton
    public Base64Encoder provideBase64Encoder() {
        return new Base64EncoderAndroid();
    }


    @Provides
    @Singleton
    public SpotifyCredentialsHandler credentialsHandler(Context context) {
        return new SpotifyCredentialsHandlerImpl(context);
    }


    @Provides
    @Singleton
    public SpotifyAuthService providesSpotifyAuthService(SpotifyCredentialsHandler credentialsHandler, Base64Encoder base64Encoder) {
        return new SpotifyAuthService(credentialsHandler, base64Encoder, true);
    }


}
