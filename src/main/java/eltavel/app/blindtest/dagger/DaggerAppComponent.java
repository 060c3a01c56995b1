/*
 * Wires the app's object graph. initialize turns one AppModule into providers, each built from the
 * ones before it, and the inject methods hand the resulting objects to screens. Every provider
 * except the presenter one is wrapped in DoubleCheck, so each such object is created once, on
 * first use, and then shared by every screen this component injects. The presenter factory yields
 * a new presenter per request. A component can only be made through Builder, which refuses to
 * build without an AppModule.
 */
package eltavel.app.blindtest.dagger;

import android.content.Context;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaaes.spotify.webapi.android.SpotifyApi;
import kaaes.spotify.webapi.android.auth.Base64Encoder;
import kaaes.spotify.webapi.android.auth.SpotifyAuthService;
import kaaes.spotify.webapi.android.auth.SpotifyCredentialsHandler;

import eltavel.app.blindtest.Substitutuer;
import eltavel.app.blindtest.game.GameManager;
import eltavel.app.blindtest.game.Saver;
import eltavel.app.blindtest.screens.finished.FinishedActivity;
import eltavel.app.blindtest.screens.finished.FinishedActivity_MembersInjector;
import eltavel.app.blindtest.screens.main.MainActivity;
import eltavel.app.blindtest.screens.main.MainActivity_MembersInjector;
import eltavel.app.blindtest.screens.music.MusicFragment;
import eltavel.app.blindtest.screens.music.MusicFragmentPresenter;
import eltavel.app.blindtest.screens.music.MusicFragmentPresenter_Factory;
import eltavel.app.blindtest.screens.music.MusicFragment_MembersInjector;
import eltavel.app.blindtest.screens.music.response.MusicResponseFragment;
import eltavel.app.blindtest.screens.music.response.MusicResponseFragment_MembersInjector;
import eltavel.app.blindtest.screens.splash.SplashActivity;
import eltavel.app.blindtest.screens.splash.SplashActivity_MembersInjector;
import eltavel.app.blindtest.spotify.SpotifyRepository;
import eltavel.app.blindtest.spotify.player.PreviewPlayer;

public final class DaggerAppComponent extends AppComponent {
  /**
   * Cached Context from AppModule; the Saver, credentials handler and Substitutuer providers all
   * read from it.
   */
  private Provider<Context> providesContextProvider;

  private Provider<Gson> providesGsonProvider;

  private Provider<Saver> providesSaverProvider;

  private Provider<SpotifyCredentialsHandler> credentialsHandlerProvider;

  private Provider<Base64Encoder> provideBase64EncoderProvider;

  private Provider<SpotifyAuthService> providesSpotifyAuthServiceProvider;

  private Provider<SpotifyApi> provideSpotifyApiProvider;

  private Provider<Substitutuer> provideSubstitutuerProvider;

  private Provider<SpotifyRepository> provideSpotifyRepositoryProvider;

  /**
   * Single shared GameManager: the splash, main, finished and response injectors all take this
   * same provider, so those screens see one game state.
   */
  private Provider<GameManager> gameManagerProvider;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private Provider<PreviewPlayer> previewPlayerProvider;

  /**
   * Not cached, so each get builds a new presenter around the shared GameManager and
   * PreviewPlayer.
   */
  private Provider<MusicFragmentPresenter> musicFragmentPresenterProvider;

  private MembersInjector<MusicFragment> musicFragmentMembersInjector;

  private MembersInjector<MusicResponseFragment> musicResponseFragmentMembersInjector;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<FinishedActivity> finishedActivityMembersInjector;

  /**
   * Only reached through Builder.build, which has already checked that an AppModule is set.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.providesContextProvider =
        DoubleCheck.provider(AppModule_ProvidesContextFactory.create(builder.appModule));
    this.providesGsonProvider =
        DoubleCheck.provider(AppModule_ProvidesGsonFactory.create(builder.appModule));
    this.providesSaverProvider =
        DoubleCheck.provider(
            AppModule_ProvidesSaverFactory.create(
                builder.appModule, providesContextProvider, providesGsonProvider));
    this.credentialsHandlerProvider =
        DoubleCheck.provider(
            AppModule_CredentialsHandlerFactory.create(builder.appModule, providesContextProvider));
    this.provideBase64EncoderProvider =
        DoubleCheck.provider(AppModule_ProvideBase64EncoderFactory.create(builder.appModule));
    this.providesSpotifyAuthServiceProvider =
        DoubleCheck.provider(
            AppModule_ProvidesSpotifyAuthServiceFactory.create(
                builder.appModule, credentialsHandlerProvider, provideBase64EncoderProvider));
    this.provideSpotifyApiProvider =
        DoubleCheck.provider(AppModule_ProvideSpotifyApiFactory.create(builder.appModule));
    this.provideSubstitutuerProvider =
        DoubleCheck.provider(
            AppModule_ProvideSubstitutuerFactory.create(builder.appModule, providesContextProvider));
    // The repository needs the auth service, which in turn needs the credentials handler and
    // Base64 encoder, so those chains and the Substitutuer must already be set here.
    this.provideSpotifyRepositoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideSpotifyRepositoryFactory.create(
                builder.appModule,
                providesSpotifyAuthServiceProvider,
                provideSpotifyApiProvider,
                provideSubstitutuerProvider));
    this.gameManagerProvider =
        DoubleCheck.provider(
            AppModule_GameManagerFactory.create(
                builder.appModule, providesSaverProvider, provideSpotifyRepositoryProvider));
    this.splashActivityMembersInjector = SplashActivity_MembersInjector.create(gameManagerProvider);
    this.previewPlayerProvider =
        DoubleCheck.provider(AppModule_PreviewPlayerFactory.create(builder.appModule));
    // MembersInjectors.noOp means the presenter gets no field injection after construction; all
    // its inputs come through the factory arguments.
    this.musicFragmentPresenterProvider =
        MusicFragmentPresenter_Factory.create(
            MembersInjectors.noOp(), gameManagerProvider, previewPlayerProvider);
    this.musicFragmentMembersInjector =
        MusicFragment_MembersInjector.create(musicFragmentPresenterProvider);
    this.musicResponseFragmentMembersInjector =
        MusicResponseFragment_MembersInjector.create(gameManagerProvider);
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(gameManagerProvider);
    this.finishedActivityMembersInjector =
        FinishedActivity_MembersInjector.create(gameManagerProvider);
  }

  /**
   * Fills the activity's injected members with the shared GameManager; it must run before the
   * activity reads those members.
   */
  @Override
  public void inject(SplashActivity splashActivity) {
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  /**
   * Each call pulls a fresh presenter from the uncached presenter factory, so re-injecting a
   * fragment replaces its presenter.
   */
  @Override
  public void inject(MusicFragment musicFragment) {
    musicFragmentMembersInjector.injectMembers(musicFragment);
  }

  @Override
  public void inject(MusicResponseFragment musicResponseFragment) {
    musicResponseFragmentMembersInjector.injectMembers(musicResponseFragment);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(FinishedActivity finishedActivity) {
    finishedActivityMembersInjector.injectMembers(finishedActivity);
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    /**
     * Fails with an IllegalStateException naming AppModule when appModule was never set.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // A null module is rejected here, at the call, rather than later at build time.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
