/*
 * Registers ReportViewModel with Hilt's view-model lookup. BindsModule maps the injected instance
 * to ViewModel under its fully qualified class name. KeyModule contributes that same name to the
 * key set, so the two strings must stay identical.
 */
package com.app.wabn.ui.bottomSheetDialog.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReportViewModel_HiltModules {
  private ReportViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.app.wabn.ui.bottomSheetDialog.viewModel.ReportViewModel")
    public abstract ViewModel binds(ReportViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.app.wabn.ui.bottomSheetDialog.viewModel.ReportViewModel";
    }
  }
}
