/*
 * The Hilt component implements this to inject a MessageFragment.
 */
package com.app.wabn.ui.home;

public interface MessageFragment_GeneratedInjector {
  void injectMessageFragment(MessageFragment messageFragment);
}
