/*
 * Builds NetworkRepositoryImpl objects: get() asks the WabnApi provider for an instance and passes
 * it to newInstance, which calls the constructor, so every get() constructs a new repository.
 */
package com.app.wabn.data.repository;

import com.app.wabn.data.network.WabnApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkRepositoryImpl_Factory implements Factory<NetworkRepositoryImpl> {
  private final Provider<WabnApi> apiProvider;

  public NetworkRepositoryImpl_Factory(Provider<WabnApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public NetworkRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static NetworkRepositoryImpl_Factory create(Provider<WabnApi> apiProvider) {
    return new NetworkRepositoryImpl_Factory(apiProvider);
  }

  public static NetworkRepositoryImpl newInstance(WabnApi api) {
    return new NetworkRepositoryImpl(api);
  }
}
