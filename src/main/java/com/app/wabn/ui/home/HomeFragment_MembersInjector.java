/*
 * Fills HomeFragment's prefs field. injectMembers takes a Prefs from the stored provider and
 * passes it to injectPrefs, which assigns the field directly, so the field must be visible from
 * this package.
 */
package com.app.wabn.ui.home;

import com.app.wabn.utils.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<Prefs> prefsProvider;

  public HomeFragment_MembersInjector(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<Prefs> prefsProvider) {
    return new HomeFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(HomeFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
