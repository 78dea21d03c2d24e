/*
 * Declares the single method a component implements to inject dependencies into a SplashActivity.
 */
package com.app.wabn.ui.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
