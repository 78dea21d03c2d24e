/*
 * The Hilt component implements this to inject a MyNumberFragment.
 */
package com.app.wabn.ui.home;

public interface MyNumberFragment_GeneratedInjector {
  void injectMyNumberFragment(MyNumberFragment myNumberFragment);
}
