/*
 * Builds a GameManager by pulling a Saver and a SpotifyRepository from their providers and handing
 * both to AppModule.gameManager. Each get repeats the pulls and the module call, so whether
 * instances are shared depends on the providers passed in.
 */
package eltavel.app.blindtest.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import eltavel.app.blindtest.game.GameManager;
import eltavel.app.blindtest.game.Saver;
import eltavel.app.blindtest.spotify.SpotifyRepository;

public final class AppModule_GameManagerFactory implements Factory<GameManager> {
  private final AppModule module;

  private final Provider<Saver> saverProvider;

  private final Provider<SpotifyRepository> spotifyRepositoryProvider;

  public AppModule_GameManagerFactory(
      AppModule module,
      Provider<Saver> saverProvider,
      Provider<SpotifyRepository> spotifyRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert saverProvider != null;
    this.saverProvider = saverProvider;
    assert spotifyRepositoryProvider != null;
    this.spotifyRepositoryProvider = spotifyRepositoryProvider;
  }

  @Override
  public GameManager get() {
    // Arguments are fetched left to right, saver then repository. A null result from the module
    // method throws NullPointerException with the message below instead of returning null to the
    // caller.
    return Preconditions.checkNotNull(
        module.gameManager(saverProvider.get(), spotifyRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GameManager> create(
      AppModule module,
      Provider<Saver> saverProvider,
      Provider<SpotifyRepository> spotifyRepositoryProvider) {
    return new AppModule_GameManagerFactory(module, saverProvider, spotifyRepositoryProvider);
  }
}
