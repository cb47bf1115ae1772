/*
 * Holds the fully qualified SettingVM class name that serves as this binding's lazy map key.
 */
package com.pridevia.sportnews.setting;

public final class SettingVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static SettingVM keepFieldType;

  public static String lazyClassKeyName = "com.pridevia.sportnews.setting.SettingVM";
}
