/*
 * Sets the Prefs field of Service: injectMembers takes a value from the provider on each call and
 * injectPrefs assigns it directly, so that field must stay non-private and visible from this
 * package.
 */
package com.app.wabn;

import com.app.wabn.utils.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Service_MembersInjector implements MembersInjector<Service> {
  private final Provider<Prefs> prefsProvider;

  public Service_MembersInjector(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<Service> create(Provider<Prefs> prefsProvider) {
    return new Service_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(Service instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(Service instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
