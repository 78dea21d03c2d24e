/*
 * Registers MyNumberViewModel with Hilt's view-model lookup. BindsModule maps the injected
 * instance to ViewModel under its fully qualified class name. KeyModule contributes that same name
 * to the key set, so both strings must match exactly for the view model to be found.
 */
package com.app.wabn.ui.home.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyNumberViewModel_HiltModules {
  private MyNumberViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.app.wabn.ui.home.viewModel.MyNumberViewModel")
    public abstract ViewModel binds(MyNumberViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.app.wabn.ui.home.viewModel.MyNumberViewModel";
    }
  }
}
