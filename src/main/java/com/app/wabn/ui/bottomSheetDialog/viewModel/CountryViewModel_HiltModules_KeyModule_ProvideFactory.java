/*
 * Exposes the CountryViewModel key string as a Factory. create() returns one shared instance, and
 * the nested holder class creates it lazily the first time it is used. get() reruns the
 * null-checked provide().
 */
package com.app.wabn.ui.bottomSheetDialog.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CountryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CountryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CountryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CountryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
