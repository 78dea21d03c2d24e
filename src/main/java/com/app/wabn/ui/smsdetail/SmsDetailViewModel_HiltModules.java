/*
 * Registers SmsDetailViewModel for Hilt's view-model lookup through two Dagger modules.
 * BindsModule places the view model in a ViewModel map keyed by its fully qualified class name,
 * and KeyModule adds that same name to a key set.
 */
package com.app.wabn.ui.smsdetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SmsDetailViewModel_HiltModules {
  /**
   * The outer class only holds the nested modules and is never instantiated.
   */
  private SmsDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string repeats the class's full name, so moving or renaming the class means updating
     * this string and the one in KeyModule together.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.app.wabn.ui.smsdetail.SmsDetailViewModel")
    public abstract ViewModel binds(SmsDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The value must stay identical to the StringKey on the binding above.
      return "com.app.wabn.ui.smsdetail.SmsDetailViewModel";
    }
  }
}
