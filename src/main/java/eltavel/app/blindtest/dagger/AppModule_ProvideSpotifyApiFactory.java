/*
 * Supplies SpotifyApi by calling AppModule.provideSpotifyApi. With no arguments it holds only the
 * module, and every get calls the module method again; a null result throws.
 */
package eltavel.app.blindtest.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kaaes.spotify.webapi.android.SpotifyApi;

public final class AppModule_ProvideSpotifyApiFactory implements Factory<SpotifyApi> {
  private final AppModule module;

  public AppModule_ProvideSpotifyApiFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SpotifyApi get() {
    return Preconditions.checkNotNull(
        module.provideSpotifyApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpotifyApi> create(AppModule module) {
    return new AppModule_ProvideSpotifyApiFactory(module);
  }
}
