/*
 * Supplies Prefs to the Dagger graph: get() pulls the Application from the stored provider and
 * passes it to AppModule's singleton providePrefs, which turns a null result into an exception.
 */
package com.app.wabn.di;

import android.app.Application;

import com.app.wabn.utils.Prefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePrefsFactory implements Factory<Prefs> {
  /**
   * The Application is only fetched when get() runs, not when this factory is built.
   */
  private final Provider<Application> contextProvider;

  public AppModule_ProvidePrefsFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Prefs get() {
    return providePrefs(contextProvider.get());
  }

  public static AppModule_ProvidePrefsFactory create(Provider<Application> contextProvider) {
    return new AppModule_ProvidePrefsFactory(contextProvider);
  }

  public static Prefs providePrefs(Application context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePrefs(context));
  }
}
