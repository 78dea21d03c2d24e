/*
 * Exposes the MyNumberViewModel key string as a Factory. create() returns one shared instance,
 * which the nested holder class builds lazily. get() reruns the null-checked provide().
 */
package com.app.wabn.ui.home.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyNumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyNumberViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyNumberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
