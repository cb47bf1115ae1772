/*
 * Builds SettingVM instances for Dagger from five providers: a Preferences DataStore, a font-size
 * function and three Boolean functions for dark mode, notifications and notification sound. create
 * stores the providers. Each get pulls one value from each provider, in constructor order, and
 * hands them to newInstance, which calls the SettingVM constructor.
 */
package com.pridevia.sportnews.setting;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function0;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingVM_Factory implements Factory<SettingVM> {
  private final Provider<DataStore<Preferences>> settingProvider;

  // This provider and the three below yield functions, not values, so each setting is read
  // whenever its function is invoked rather than fixed at construction.
  private final Provider<Function0<Float>> fontSizeProvider;

  private final Provider<Function0<Boolean>> darkModeProvider;

  private final Provider<Function0<Boolean>> notifEnableProvider;

  private final Provider<Function0<Boolean>> notifSoundEnableProvider;

  private SettingVM_Factory(Provider<DataStore<Preferences>> settingProvider,
      Provider<Function0<Float>> fontSizeProvider, Provider<Function0<Boolean>> darkModeProvider,
      Provider<Function0<Boolean>> notifEnableProvider,
      Provider<Function0<Boolean>> notifSoundEnableProvider) {
    this.settingProvider = settingProvider;
    this.fontSizeProvider = fontSizeProvider;
    this.darkModeProvider = darkModeProvider;
    this.notifEnableProvider = notifEnableProvider;
    this.notifSoundEnableProvider = notifSoundEnableProvider;
  }

  @Override
  public SettingVM get() {
    // Argument order must match the constructor. The three Boolean-function arguments share one
    // type, so swapping any two of them would still compile but wire the wrong setting. Every
    // provider is queried on each call, so each get returns a new SettingVM.
    return newInstance(settingProvider.get(), fontSizeProvider.get(), darkModeProvider.get(), notifEnableProvider.get(), notifSoundEnableProvider.get());
  }

  public static SettingVM_Factory create(Provider<DataStore<Preferences>> settingProvider,
      Provider<Function0<Float>> fontSizeProvider, Provider<Function0<Boolean>> darkModeProvider,
      Provider<Function0<Boolean>> notifEnableProvider,
      Provider<Function0<Boolean>> notifSoundEnableProvider) {
    return new SettingVM_Factory(settingProvider, fontSizeProvider, darkModeProvider, notifEnableProvider, notifSoundEnableProvider);
  }

  // Static, so a caller holding all five values can build a SettingVM without providers. Keep the
  // parameter order in step with the constructor, for the same Boolean-function reason.
  public static SettingVM newInstance(DataStore<Preferences> setting, Function0<Float> fontSize,
      Function0<Boolean> darkMode, Function0<Boolean> notifEnable,
      Function0<Boolean> notifSoundEnable) {
    return new SettingVM(setting, fontSize, darkMode, notifEnable, notifSoundEnable);
  }
}
