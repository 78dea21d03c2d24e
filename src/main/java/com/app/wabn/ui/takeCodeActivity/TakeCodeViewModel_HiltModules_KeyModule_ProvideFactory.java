/*
 * Wraps KeyModule.provide as a Dagger Factory of String. Both get and the static provide return
 * the TakeCodeViewModel key after a null check, and create returns one lazily built shared
 * instance.
 */
package com.app.wabn.ui.takeCodeActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TakeCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TakeCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Uses the holder idiom, so the singleton is created on first call and class initialization
    // guards it across threads.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast with an exception if the module method returns null.
    return Preconditions.checkNotNullFromProvides(TakeCodeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TakeCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TakeCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
