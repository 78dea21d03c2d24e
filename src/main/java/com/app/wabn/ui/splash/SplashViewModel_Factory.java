/*
 * Creates SplashViewModel objects from two providers, a NetworkRepositoryImpl and a Prefs. The get
 * method resolves both providers on every call and passes the results to newInstance, so each call
 * produces a separate view model wired with the providers' current values.
 */
package com.app.wabn.ui.splash;

import com.app.wabn.data.repository.NetworkRepositoryImpl;
import com.app.wabn.utils.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<NetworkRepositoryImpl> apiProvider;

  private final Provider<Prefs> prefsProvider;

  public SplashViewModel_Factory(Provider<NetworkRepositoryImpl> apiProvider,
      Provider<Prefs> prefsProvider) {
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SplashViewModel get() {
    // Argument order follows the constructor, with the repository first and Prefs second. Swapping
    // providers in create would not compile because their types differ.
    return newInstance(apiProvider.get(), prefsProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<NetworkRepositoryImpl> apiProvider,
      Provider<Prefs> prefsProvider) {
    return new SplashViewModel_Factory(apiProvider, prefsProvider);
  }

  /**
   * Static path for building the view model when both dependencies are already resolved.
   */
  public static SplashViewModel newInstance(NetworkRepositoryImpl api, Prefs prefs) {
    return new SplashViewModel(api, prefs);
  }
}
