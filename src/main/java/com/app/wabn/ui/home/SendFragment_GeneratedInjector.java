/*
 * The Hilt component implements this to inject a SendFragment.
 */
package com.app.wabn.ui.home;

public interface SendFragment_GeneratedInjector {
  void injectSendFragment(SendFragment sendFragment);
}
