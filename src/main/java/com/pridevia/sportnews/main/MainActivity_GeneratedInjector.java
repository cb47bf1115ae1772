/*
 * Declares the hook a Hilt component implements to inject a MainActivity's fields.
 */
package com.pridevia.sportnews.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
