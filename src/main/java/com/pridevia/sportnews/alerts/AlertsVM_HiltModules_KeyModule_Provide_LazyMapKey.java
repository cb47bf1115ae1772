package com.pridevia.sportnews.alerts;

/**
 * A helper to access the {@link AlertsVM} in {@link KeyModule} with {@link LazyClassKey}.
 */
public final class AlertsVM_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to AlertsVM's fully qualified name, matching the BindsModule key.
   */
  public static String lazyClassKeyName = "com.pridevia.sportnews.alerts.AlertsVM";

  static AlertsVM keepFieldType;
}
