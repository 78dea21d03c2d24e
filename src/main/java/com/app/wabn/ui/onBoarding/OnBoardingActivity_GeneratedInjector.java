/*
 * Declares the single method a component implements to inject dependencies into an
 * OnBoardingActivity.
 */
package com.app.wabn.ui.onBoarding;

public interface OnBoardingActivity_GeneratedInjector {
  void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity);
}
