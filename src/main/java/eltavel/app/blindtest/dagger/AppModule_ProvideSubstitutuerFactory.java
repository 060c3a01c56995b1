/*
 * Supplies a Substitutuer by passing the Context from contextProvider to
 * AppModule.provideSubstitutuer. Nothing is cached, so each get calls the module again.
 */
package eltavel.app.blindtest.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import eltavel.app.blindtest.Substitutuer;

public final class AppModule_ProvideSubstitutuerFactory implements Factory<Substitutuer> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideSubstitutuerFactory(
      AppModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Substitutuer get() {
    // The provides method is not @Nullable, so a null return throws NullPointerException with this
    // message instead of being passed on.
    return Preconditions.checkNotNull(
        module.provideSubstitutuer(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Substitutuer> create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideSubstitutuerFactory(module, contextProvider);
  }
}
