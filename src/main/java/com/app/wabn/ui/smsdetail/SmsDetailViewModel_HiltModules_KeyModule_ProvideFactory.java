/*
 * Exposes KeyModule.provide as a Dagger Factory of String. Both get and the static provide return
 * the SmsDetailViewModel key after a null check, and create always returns one shared instance.
 */
package com.app.wabn.ui.smsdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmsDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SmsDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates the singleton only on first use, and class initialization makes
    // that lazy creation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null, rather than passing null into the key set.
    return Preconditions.checkNotNullFromProvides(SmsDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SmsDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SmsDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
