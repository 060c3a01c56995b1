/*
 * Supplies the Gson instance made by AppModule.providesGson to the graph. Each get calls the
 * module again, and a null result throws a NullPointerException because the binding is not
 * nullable.
 */
package eltavel.app.blindtest.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesGsonFactory implements Factory<Gson> {
  private final AppModule module;

  public AppModule_ProvidesGsonFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.providesGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(AppModule module) {
    return new AppModule_ProvidesGsonFactory(module);
  }
}
