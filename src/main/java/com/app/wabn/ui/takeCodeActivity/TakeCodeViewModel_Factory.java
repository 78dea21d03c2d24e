/*
 * Produces TakeCodeViewModel objects. The get method resolves the stored NetworkRepositoryImpl
 * provider on each call and forwards the result to newInstance, which runs the constructor.
 */
package com.app.wabn.ui.takeCodeActivity;

import com.app.wabn.data.repository.NetworkRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TakeCodeViewModel_Factory implements Factory<TakeCodeViewModel> {
  private final Provider<NetworkRepositoryImpl> apiProvider;

  public TakeCodeViewModel_Factory(Provider<NetworkRepositoryImpl> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TakeCodeViewModel get() {
    // No caching is done here, so each call returns a distinct view model.
    return newInstance(apiProvider.get());
  }

  public static TakeCodeViewModel_Factory create(Provider<NetworkRepositoryImpl> apiProvider) {
    return new TakeCodeViewModel_Factory(apiProvider);
  }

  /**
   * Lets callers that already hold a repository build the view model without any provider.
   */
  public static TakeCodeViewModel newInstance(NetworkRepositoryImpl api) {
    return new TakeCodeViewModel(api);
  }
}
