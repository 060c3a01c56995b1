/*
 * Builds SpotifyAuthService from a SpotifyCredentialsHandler and a Base64Encoder drawn from two
 * providers, delegating to AppModule.providesSpotifyAuthService. Its product is the first argument
 * that AppModule_ProvideSpotifyRepositoryFactory needs, so this factory sits between the
 * credentials and encoder factories and the repository.
 */
package eltavel.app.blindtest.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaaes.spotify.webapi.android.auth.Base64Encoder;
import kaaes.spotify.webapi.android.auth.SpotifyAuthService;
import kaaes.spotify.webapi.android.auth.SpotifyCredentialsHandler;

public final class AppModule_ProvidesSpotifyAuthServiceFactory
    implements Factory<SpotifyAuthService> {
  private final AppModule module;

  private final Provider<SpotifyCredentialsHandler> credentialsHandlerProvider;

  private final Provider<Base64Encoder> base64EncoderProvider;

  public AppModule_ProvidesSpotifyAuthServiceFactory(
      AppModule module,
      Provider<SpotifyCredentialsHandler> credentialsHandlerProvider,
      Provider<Base64Encoder> base64EncoderProvider) {
    // The asserts run only with assertions enabled; without them a null provider fails with
    // NullPointerException on the first get.
    assert module != null;
    this.module = module;
    assert credentialsHandlerProvider != null;
    this.credentialsHandlerProvider = credentialsHandlerProvider;
    assert base64EncoderProvider != null;
    this.base64EncoderProvider = base64EncoderProvider;
  }

  @Override
  public SpotifyAuthService get() {
    // The credentials handler is read before the encoder. Each get re-reads both providers and
    // calls the module, and a null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesSpotifyAuthService(
            credentialsHandlerProvider.get(), base64EncoderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpotifyAuthService> create(
      AppModule module,
      Provider<SpotifyCredentialsHandler> credentialsHandlerProvider,
      Provider<Base64Encoder> base64EncoderProvider) {
    return new AppModule_ProvidesSpotifyAuthServiceFactory(
        module, credentialsHandlerProvider, base64EncoderProvider);
  }
}
