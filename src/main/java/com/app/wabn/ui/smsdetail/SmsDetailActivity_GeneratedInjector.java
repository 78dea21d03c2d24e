/*
 * Declares the single method a component implements to inject dependencies into a
 * SmsDetailActivity.
 */
package com.app.wabn.ui.smsdetail;

public interface SmsDetailActivity_GeneratedInjector {
  void injectSmsDetailActivity(SmsDetailActivity smsDetailActivity);
}
