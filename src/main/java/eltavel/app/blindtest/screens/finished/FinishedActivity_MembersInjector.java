/*
 * Dagger members injector that fills FinishedActivity.gameManager from a Provider; injectMembers
 * rejects a null activity with NullPointerException, while the static injectGameManager makes the
 * same assignment without that check.
 */
package eltavel.app.blindtest.screens.finished;

import dagger.MembersInjector;

import javax.inject.Provider;

import eltavel.app.blindtest.game.GameManager;

public final class FinishedActivity_MembersInjector implements MembersInjector<FinishedActivity> {
  private final Provider<GameManager> gameManagerProvider;

  public FinishedActivity_MembersInjector(Provider<GameManager> gameManagerProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later, at the
    // first get().
    assert gameManagerProvider != null;
    this.gameManagerProvider = gameManagerProvider;
  }

  public static MembersInjector<FinishedActivity> create(Provider<GameManager> gameManagerProvider) {
    return new FinishedActivity_MembersInjector(gameManagerProvider);
  }

  @Override
  public void injectMembers(FinishedActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gameManager = gameManagerProvider.get();
  }

  public static void injectGameManager(
      FinishedActivity instance, Provider<GameManager> gameManagerProvider) {
    instance.gameManager = gameManagerProvider.get();
  }
}
