/*
 * Builds the Saver for the graph by asking the Context and Gson providers for values and passing
 * both to AppModule.providesSaver. Whether callers share one Saver depends on those providers and
 * on the module, not on this factory. A null result raises a NullPointerException with the given
 * message.
 */
package eltavel.app.blindtest.dagger;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import eltavel.app.blindtest.game.Saver;

public final class AppModule_ProvidesSaverFactory implements Factory<Saver> {
  private final AppModule module;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvidesSaverFactory(
      AppModule module, Provider<Context> applicationContextProvider, Provider<Gson> gsonProvider) {
    assert module != null;
    this.module = module;
    assert applicationContextProvider != null;
    this.applicationContextProvider = applicationContextProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Saver get() {
    // Java evaluates the arguments left to right, so on every get the context provider is asked
    // first, then the Gson provider, and only then does the module method run.
    return Preconditions.checkNotNull(
        module.providesSaver(applicationContextProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Saver> create(
      AppModule module, Provider<Context> applicationContextProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvidesSaverFactory(module, applicationContextProvider, gsonProvider);
  }
}
