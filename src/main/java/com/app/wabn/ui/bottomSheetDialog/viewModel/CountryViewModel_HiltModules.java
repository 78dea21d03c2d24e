/*
 * Registers CountryViewModel with Hilt's view-model lookup. BindsModule puts the injected instance
 * into the ViewModel map, keyed by its fully qualified class name. KeyModule adds that same string
 * to the key set, so both modules must use identical text.
 */
package com.app.wabn.ui.bottomSheetDialog.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CountryViewModel_HiltModules {
  /**
   * The private constructor stops outside code from creating this class, which only holds the
   * nested modules.
   */
  private CountryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.app.wabn.ui.bottomSheetDialog.viewModel.CountryViewModel")
    public abstract ViewModel binds(CountryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.app.wabn.ui.bottomSheetDialog.viewModel.CountryViewModel";
    }
  }
}
