/*
 * Registers HomeViewModel with Hilt's view-model lookup. BindsModule places the injected instance
 * into the ViewModel map, keyed by its fully qualified class name. KeyModule adds the identical
 * string to the key set that Hilt consults.
 */
package com.app.wabn.ui.home.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.app.wabn.ui.home.viewModel.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.app.wabn.ui.home.viewModel.HomeViewModel";
    }
  }
}
