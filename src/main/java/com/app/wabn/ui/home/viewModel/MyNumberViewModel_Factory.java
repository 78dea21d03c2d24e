/*
 * Builds MyNumberViewModel for Dagger: get() pulls a NetworkRepositoryImpl from the stored
 * provider and passes it to newInstance.
 */
package com.app.wabn.ui.home.viewModel;

import com.app.wabn.data.repository.NetworkRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyNumberViewModel_Factory implements Factory<MyNumberViewModel> {
  private final Provider<NetworkRepositoryImpl> apiProvider;

  public MyNumberViewModel_Factory(Provider<NetworkRepositoryImpl> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MyNumberViewModel get() {
    return newInstance(apiProvider.get());
  }

  public static MyNumberViewModel_Factory create(Provider<NetworkRepositoryImpl> apiProvider) {
    return new MyNumberViewModel_Factory(apiProvider);
  }

  /**
   * Each call constructs a new view model from the repository it is given.
   */
  public static MyNumberViewModel newInstance(NetworkRepositoryImpl api) {
    return new MyNumberViewModel(api);
  }
}
