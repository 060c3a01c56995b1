/*
 * Supplies PreviewPlayer by calling AppModule.previewPlayer. It needs no providers because that
 * method takes no arguments, and each get returns whatever that module call creates.
 */
package eltavel.app.blindtest.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eltavel.app.blindtest.spotify.player.PreviewPlayer;

public final class AppModule_PreviewPlayerFactory implements Factory<PreviewPlayer> {
  private final AppModule module;

  public AppModule_PreviewPlayerFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PreviewPlayer get() {
    return Preconditions.checkNotNull(
        module.previewPlayer(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreviewPlayer> create(AppModule module) {
    return new AppModule_PreviewPlayerFactory(module);
  }
}
