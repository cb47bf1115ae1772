package com.pridevia.sportnews.alerts;

/**
 * A helper to access the {@link AlertsVM} in {@link BindsModule} with {@link LazyClassKey}.
 */
public final class AlertsVM_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal AlertsVM's fully qualified name, because map lookups use this string.
   */
  public static String lazyClassKeyName = "com.pridevia.sportnews.alerts.AlertsVM";

  static AlertsVM keepFieldType;
}
