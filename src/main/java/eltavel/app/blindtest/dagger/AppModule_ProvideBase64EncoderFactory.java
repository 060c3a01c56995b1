/*
 * Supplies the Base64Encoder by calling AppModule.provideBase64Encoder. There are no providers to
 * read because the method takes no arguments, and nothing is cached between get calls.
 */
package eltavel.app.blindtest.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kaaes.spotify.webapi.android.auth.Base64Encoder;

public final class AppModule_ProvideBase64EncoderFactory implements Factory<Base64Encoder> {
  private final AppModule module;

  public AppModule_ProvideBase64EncoderFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Base64Encoder get() {
    return Preconditions.checkNotNull(
        module.provideBase64Encoder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Base64Encoder> create(AppModule module) {
    return new AppModule_ProvideBase64EncoderFactory(module);
  }
}
