/*
 * Application that owns the singleton dependency graph and injects its own members from it at
 * start. The component manager builds the component on first request, using a supplier that passes
 * this Application in as the application context. onCreate casts that component to
 * App_GeneratedInjector to run injection before the rest of startup, and debug builds also get
 * console logging.
 */
package mx.sydavio.dgire.android.credencialsi.app;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import mx.sydavio.dgire.android.credencialsi.BuildConfig;

import timber.log.Timber;

/**
 * The application. It holds the Hilt singleton component (App_HiltComponents.SingletonC, built by
 * Dagger) and injects itself through it, as the application base that Hilt's Gradle plugin would
 * generate does; @HiltAndroidApp is not used, since it would write App_HiltComponents again.
 */
public class App extends Application implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerApp_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(App.this))
              .build();
        }
      });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    ((App_GeneratedInjector) generatedComponent()).injectApp(UnsafeCasts.<App>unsafeCast(this));
    super.onCreate();
    // With no tree planted, Timber drops every log call, so release builds log nothing through it.
    if (BuildConfig.DEBUG) {
      Timber.plant(new Timber.DebugTree());
    }
  }
}
