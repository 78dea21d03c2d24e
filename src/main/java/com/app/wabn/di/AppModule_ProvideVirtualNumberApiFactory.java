/*
 * Supplies WabnApi to the Dagger graph: get() fetches the Application from its provider and hands
 * it to AppModule.INSTANCE.provideVirtualNumberApi, and the static method can also be called
 * directly with an Application.
 */
package com.app.wabn.di;

import android.app.Application;

import com.app.wabn.data.network.WabnApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideVirtualNumberApiFactory implements Factory<WabnApi> {
  private final Provider<Application> contextProvider;

  public AppModule_ProvideVirtualNumberApiFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WabnApi get() {
    return provideVirtualNumberApi(contextProvider.get());
  }

  public static AppModule_ProvideVirtualNumberApiFactory create(
      Provider<Application> contextProvider) {
    return new AppModule_ProvideVirtualNumberApiFactory(contextProvider);
  }

  public static WabnApi provideVirtualNumberApi(Application context) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null WabnApi.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideVirtualNumberApi(context));
  }
}
