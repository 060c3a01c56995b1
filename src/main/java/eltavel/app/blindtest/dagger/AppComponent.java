/*
 * Singleton-scoped Dagger component built from AppModule. Each inject method fills the injectable
 * members of the given screen or fragment from that one graph, so within a single component
 * instance all five share the module's singleton objects.
 */
package eltavel.app.blindtest.dagger;

import dagger.Component;

import javax.inject.Singleton;

import eltavel.app.blindtest.screens.finished.FinishedActivity;
import eltavel.app.blindtest.screens.main.MainActivity;
import eltavel.app.blindtest.screens.music.MusicFragment;
import eltavel.app.blindtest.screens.music.response.MusicResponseFragment;
import eltavel.app.blindtest.screens.splash.SplashActivity;

@Singleton
@Component(modules = {AppModule.class})
public abstract class AppComponent {

    public abstract void inject(MusicResponseFragment musicResponseFragment);

    public abstract void inject(MusicFragment musicFragment);

    public abstract void inject(MainActivity mainActivity);

    public abstract void inject(FinishedActivity finishedActivity);

    public abstract void inject(SplashActivity splashActivity);
}
