/*
 * Injects the prefs field of a VirtualNumberActivity. The create method keeps a Prefs provider,
 * injectMembers pulls one value from it per call, and the static injectPrefs writes that value
 * into the activity.
 */
package com.app.wabn.ui.virtualNumber;

import com.app.wabn.utils.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VirtualNumberActivity_MembersInjector implements MembersInjector<VirtualNumberActivity> {
  private final Provider<Prefs> prefsProvider;

  public VirtualNumberActivity_MembersInjector(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<VirtualNumberActivity> create(Provider<Prefs> prefsProvider) {
    return new VirtualNumberActivity_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(VirtualNumberActivity instance) {
    // The provider is consulted on each injection, so whether activities share one Prefs depends
    // on its scope.
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(VirtualNumberActivity instance, Prefs prefs) {
    // A direct assignment, so prefs cannot be private in VirtualNumberActivity.
    instance.prefs = prefs;
  }
}
