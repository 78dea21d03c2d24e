/*
 * Fills an OnBoardingActivity's prefs field from a stored Prefs provider. The create method wraps
 * the provider, and injectMembers pulls one Prefs per call and passes it to injectPrefs, which
 * writes the field.
 */
package com.app.wabn.ui.onBoarding;

import com.app.wabn.utils.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardingActivity_MembersInjector implements MembersInjector<OnBoardingActivity> {
  private final Provider<Prefs> prefsProvider;

  public OnBoardingActivity_MembersInjector(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<OnBoardingActivity> create(Provider<Prefs> prefsProvider) {
    return new OnBoardingActivity_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(OnBoardingActivity instance) {
    // The provider is asked on every injection, so sharing across activities depends on how that
    // provider is scoped.
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(OnBoardingActivity instance, Prefs prefs) {
    // This is a plain field write, so prefs must stay non-private and visible from this package.
    instance.prefs = prefs;
  }
}
