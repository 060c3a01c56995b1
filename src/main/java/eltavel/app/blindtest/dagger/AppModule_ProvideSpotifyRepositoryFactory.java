/*
 * Builds the SpotifyRepository at the middle of the graph. It draws a SpotifyAuthService, a
 * SpotifyApi and a Substitutuer from three providers and passes them, in that order, to
 * AppModule.provideSpotifyRepository. Nothing is cached here, so each get reads all three
 * providers and calls the module again. Whether those reads create new objects depends on the
 * providers supplied to the constructor.
 */
package eltavel.app.blindtest.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaaes.spotify.webapi.android.SpotifyApi;
import kaaes.spotify.webapi.android.auth.SpotifyAuthService;

import eltavel.app.blindtest.Substitutuer;
import eltavel.app.blindtest.spotify.SpotifyRepository;

public final class AppModule_ProvideSpotifyRepositoryFactory
    implements Factory<SpotifyRepository> {
  private final AppModule module;

  private final Provider<SpotifyAuthService> spotifyAuthServiceProvider;

  private final Provider<SpotifyApi> spotifyApiProvider;

  private final Provider<Substitutuer> substitutuerProvider;

  public AppModule_ProvideSpotifyRepositoryFactory(
      AppModule module,
      Provider<SpotifyAuthService> spotifyAuthServiceProvider,
      Provider<SpotifyApi> spotifyApiProvider,
      Provider<Substitutuer> substitutuerProvider) {
    assert module != null;
    this.module = module;
    assert spotifyAuthServiceProvider != null;
    this.spotifyAuthServiceProvider = spotifyAuthServiceProvider;
    assert spotifyApiProvider != null;
    this.spotifyApiProvider = spotifyApiProvider;
    assert substitutuerProvider != null;
    this.substitutuerProvider = substitutuerProvider;
  }

  @Override
  public SpotifyRepository get() {
    // The three providers are read left to right on every call. A null return from the module
    // method becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideSpotifyRepository(
            spotifyAuthServiceProvider.get(), spotifyApiProvider.get(), substitutuerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut taking exactly the constructor's arguments, returned as the Factory interface.
   */
  public static Factory<SpotifyRepository> create(
      AppModule module,
      Provider<SpotifyAuthService> spotifyAuthServiceProvider,
      Provider<SpotifyApi> spotifyApiProvider,
      Provider<Substitutuer> substitutuerProvider) {
    return new AppModule_ProvideSpotifyRepositoryFactory(
        module, spotifyAuthServiceProvider, spotifyApiProvider, substitutuerProvider);
  }
}
