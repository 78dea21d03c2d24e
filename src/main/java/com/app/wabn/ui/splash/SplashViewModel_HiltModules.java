/*
 * Registers SplashViewModel for Hilt's view-model lookup. BindsModule binds the concrete view
 * model into a ViewModel map under its fully qualified name, and KeyModule contributes the same
 * name to the key set.
 */
package com.app.wabn.ui.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  /**
   * Only a holder for the two modules, so it has a private constructor.
   */
  private SplashViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must repeat the class's full name, so a package move or rename needs this string
     * and KeyModule's string changed together.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.app.wabn.ui.splash.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on the binding above.
      return "com.app.wabn.ui.splash.SplashViewModel";
    }
  }
}
