/*
 * Declares one method that injects dependencies into a given AlertsFragment.
 */
package com.pridevia.sportnews.alerts;

public interface AlertsFragment_GeneratedInjector {
  void injectAlertsFragment(AlertsFragment alertsFragment);
}
