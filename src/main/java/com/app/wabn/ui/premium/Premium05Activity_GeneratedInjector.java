/*
 * Declares the single method a component implements to inject dependencies into a
 * Premium05Activity.
 */
package com.app.wabn.ui.premium;

public interface Premium05Activity_GeneratedInjector {
  void injectPremium05Activity(Premium05Activity premium05Activity);
}
