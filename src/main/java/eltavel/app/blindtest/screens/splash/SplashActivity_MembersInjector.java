/*
 * Fills SplashActivity's gameManager field from a GameManager provider. The injector instance
 * rejects a null activity; the static helper does not check for null.
 */
package eltavel.app.blindtest.screens.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

import eltavel.app.blindtest.game.GameManager;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<GameManager> gameManagerProvider;

  public SplashActivity_MembersInjector(Provider<GameManager> gameManagerProvider) {
    assert gameManagerProvider != null;
    this.gameManagerProvider = gameManagerProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<GameManager> gameManagerProvider) {
    return new SplashActivity_MembersInjector(gameManagerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on each injection; whether activities share one instance depends on the
    // provider's scope.
    instance.gameManager = gameManagerProvider.get();
  }

  public static void injectGameManager(
      SplashActivity instance, Provider<GameManager> gameManagerProvider) {
    instance.gameManager = gameManagerProvider.get();
  }
}
