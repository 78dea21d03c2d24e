/*
 * Builds SmsDetailViewModel instances. The get method pulls a NetworkRepositoryImpl from the
 * stored provider on each call and hands it to newInstance, which calls the constructor.
 */
package com.app.wabn.ui.smsdetail;

import com.app.wabn.data.repository.NetworkRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmsDetailViewModel_Factory implements Factory<SmsDetailViewModel> {
  private final Provider<NetworkRepositoryImpl> apiProvider;

  public SmsDetailViewModel_Factory(Provider<NetworkRepositoryImpl> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SmsDetailViewModel get() {
    // Nothing is cached here, so every get yields a new view model.
    return newInstance(apiProvider.get());
  }

  public static SmsDetailViewModel_Factory create(Provider<NetworkRepositoryImpl> apiProvider) {
    return new SmsDetailViewModel_Factory(apiProvider);
  }

  /**
   * Usable directly when a repository is already at hand and no provider is involved.
   */
  public static SmsDetailViewModel newInstance(NetworkRepositoryImpl api) {
    return new SmsDetailViewModel(api);
  }
}
