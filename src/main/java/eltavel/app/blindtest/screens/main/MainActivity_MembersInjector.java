/*
 * Dagger members injector that assigns MainActivity.gameManager from a Provider; injectMembers
 * throws NullPointerException for a null activity, whereas the static injectGameManager does the
 * same assignment with no null check.
 */
package eltavel.app.blindtest.screens.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import eltavel.app.blindtest.game.GameManager;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<GameManager> gameManagerProvider;

  public MainActivity_MembersInjector(Provider<GameManager> gameManagerProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails at the first
    // injection.
    assert gameManagerProvider != null;
    this.gameManagerProvider = gameManagerProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<GameManager> gameManagerProvider) {
    return new MainActivity_MembersInjector(gameManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gameManager = gameManagerProvider.get();
  }

  public static void injectGameManager(
      MainActivity instance, Provider<GameManager> gameManagerProvider) {
    instance.gameManager = gameManagerProvider.get();
  }
}
