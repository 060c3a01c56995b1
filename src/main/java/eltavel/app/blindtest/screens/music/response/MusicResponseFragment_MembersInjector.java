/*
 * Copies a GameManager taken from a provider into a MusicResponseFragment's field, either through
 * an injector instance or through the static helper.
 */
package eltavel.app.blindtest.screens.music.response;

import dagger.MembersInjector;

import javax.inject.Provider;

import eltavel.app.blindtest.game.GameManager;

public final class MusicResponseFragment_MembersInjector implements MembersInjector<MusicResponseFragment> {
  private final Provider<GameManager> gameManagerProvider;

  public MusicResponseFragment_MembersInjector(Provider<GameManager> gameManagerProvider) {
    // The assert is checked only when assertions are enabled.
    assert gameManagerProvider != null;
    this.gameManagerProvider = gameManagerProvider;
  }

  public static MembersInjector<MusicResponseFragment> create(
      Provider<GameManager> gameManagerProvider) {
    return new MusicResponseFragment_MembersInjector(gameManagerProvider);
  }

  @Override
  public void injectMembers(MusicResponseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether fragments share one GameManager depends on
    // the provider's scope.
    instance.gameManager = gameManagerProvider.get();
  }

  public static void injectGameManager(
      MusicResponseFragment instance, Provider<GameManager> gameManagerProvider) {
    // Unlike injectMembers, this helper does not check instance for null.
    instance.gameManager = gameManagerProvider.get();
  }
}
