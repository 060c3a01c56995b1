/*
 * Supplies a SpotifyCredentialsHandler by passing the Context from contextProvider to
 * AppModule.credentialsHandler. The provider is read anew on every get, and no instance is cached
 * here.
 */
package eltavel.app.blindtest.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaaes.spotify.webapi.android.auth.SpotifyCredentialsHandler;

public final class AppModule_CredentialsHandlerFactory implements Factory<SpotifyCredentialsHandler> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_CredentialsHandlerFactory(AppModule module, Provider<Context> contextProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument shows
    // up later as a NullPointerException in get.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SpotifyCredentialsHandler get() {
    return Preconditions.checkNotNull(
        module.credentialsHandler(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpotifyCredentialsHandler> create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_CredentialsHandlerFactory(module, contextProvider);
  }
}
