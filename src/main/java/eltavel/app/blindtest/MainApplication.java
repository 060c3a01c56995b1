/*
 * Builds the app-wide dependency graph once when the process starts, and lets any Context reach it
 * through getComponent. That call works only after onCreate has run and only when the application
 * object is this class.
 */
package eltavel.app.blindtest;

import android.app.Application;
import android.content.Context;

import eltavel.app.blindtest.dagger.AppComponent;
import eltavel.app.blindtest.dagger.AppModule;
import eltavel.app.blindtest.dagger.DaggerAppComponent;

public class MainApplication extends Application {

    private AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        component = DaggerAppComponent.builder()
                .appModule(new AppModule(getApplicationContext()))
                .build();
    }

    public static AppComponent getComponent(Context context) {
        return ((MainApplication) context.getApplicationContext()).component;
    }
}
