/*
 * The Hilt component implements this to inject a HomeFragment.
 */
package com.app.wabn.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
