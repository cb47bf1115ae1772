/*
 * Declares the hook a Hilt component implements to inject a BaseFragment's fields.
 */
package com.pridevia.sportnews.main;

public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
