/*
 * Declares the single method a component implements to inject dependencies into a
 * TakeCodeActivity.
 */
package com.app.wabn.ui.takeCodeActivity;

public interface TakeCodeActivity_GeneratedInjector {
  void injectTakeCodeActivity(TakeCodeActivity takeCodeActivity);
}
