/*
 * Builds CountryViewModel for Dagger: get() asks the stored provider for a NetworkRepositoryImpl
 * and hands it to newInstance, which calls the constructor.
 */
package com.app.wabn.ui.bottomSheetDialog.viewModel;

import com.app.wabn.data.repository.NetworkRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryViewModel_Factory implements Factory<CountryViewModel> {
  private final Provider<NetworkRepositoryImpl> apiProvider;

  public CountryViewModel_Factory(Provider<NetworkRepositoryImpl> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CountryViewModel get() {
    return newInstance(apiProvider.get());
  }

  public static CountryViewModel_Factory create(Provider<NetworkRepositoryImpl> apiProvider) {
    return new CountryViewModel_Factory(apiProvider);
  }

  /**
   * Each call makes a new view model, and callers that already hold a repository can use it
   * without a provider.
   */
  public static CountryViewModel newInstance(NetworkRepositoryImpl api) {
    return new CountryViewModel(api);
  }
}
