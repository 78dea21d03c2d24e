/*
 * Declares the single method a component implements to inject dependencies into a
 * VirtualNumberActivity.
 */
package com.app.wabn.ui.virtualNumber;

public interface VirtualNumberActivity_GeneratedInjector {
  void injectVirtualNumberActivity(VirtualNumberActivity virtualNumberActivity);
}
