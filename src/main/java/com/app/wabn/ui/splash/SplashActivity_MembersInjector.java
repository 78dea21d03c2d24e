/*
 * Sets SplashActivity's prefs field. The create method stores a Prefs provider, injectMembers asks
 * it for a value on each call, and injectPrefs performs the actual assignment.
 */
package com.app.wabn.ui.splash;

import com.app.wabn.utils.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<Prefs> prefsProvider;

  public SplashActivity_MembersInjector(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<Prefs> prefsProvider) {
    return new SplashActivity_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A Prefs is fetched per injection, so each activity instance receives whatever the provider's
    // scope yields.
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(SplashActivity instance, Prefs prefs) {
    // Assigns the field directly, so it must be accessible from this package.
    instance.prefs = prefs;
  }
}
