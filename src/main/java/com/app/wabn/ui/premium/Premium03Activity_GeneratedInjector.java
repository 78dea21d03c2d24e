/*
 * Declares the single method a component implements to inject dependencies into a
 * Premium03Activity.
 */
package com.app.wabn.ui.premium;

public interface Premium03Activity_GeneratedInjector {
  void injectPremium03Activity(Premium03Activity premium03Activity);
}
