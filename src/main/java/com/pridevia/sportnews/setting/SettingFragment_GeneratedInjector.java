/*
 * Declares the one method through which SettingFragment receives its injected dependencies.
 */
package com.pridevia.sportnews.setting;

public interface SettingFragment_GeneratedInjector {
  void injectSettingFragment(SettingFragment settingFragment);
}
