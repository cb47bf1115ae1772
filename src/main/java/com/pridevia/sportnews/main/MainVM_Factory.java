/*
 * Builds MainVM instances for Dagger: get resolves a MainRepository, a Float-returning Function0
 * and a Preferences DataStore from the stored providers and passes them to newInstance, which
 * calls the MainVM constructor.
 */
package com.pridevia.sportnews.main;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.pridevia.sportnews.data.MainRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function0;

public final class MainVM_Factory implements Factory<MainVM> {
  private final Provider<MainRepository> repositoryProvider;

  /**
   * Yields a function rather than a Float; MainVM receives it without it being called.
   */
  private final Provider<Function0<Float>> fontSizeProvider;

  private final Provider<DataStore<Preferences>> settingProvider;

  private MainVM_Factory(Provider<MainRepository> repositoryProvider,
      Provider<Function0<Float>> fontSizeProvider,
      Provider<DataStore<Preferences>> settingProvider) {
    this.repositoryProvider = repositoryProvider;
    this.fontSizeProvider = fontSizeProvider;
    this.settingProvider = settingProvider;
  }

  @Override
  public MainVM get() {
    // Providers are read in constructor order and again on every call, so each call returns a new
    // MainVM.
    return newInstance(repositoryProvider.get(), fontSizeProvider.get(), settingProvider.get());
  }

  public static MainVM_Factory create(Provider<MainRepository> repositoryProvider,
      Provider<Function0<Float>> fontSizeProvider,
      Provider<DataStore<Preferences>> settingProvider) {
    return new MainVM_Factory(repositoryProvider, fontSizeProvider, settingProvider);
  }

  /**
   * Static, so a MainVM can be built directly from resolved dependencies.
   */
  public static MainVM newInstance(MainRepository repository, Function0<Float> fontSize,
      DataStore<Preferences> setting) {
    return new MainVM(repository, fontSize, setting);
  }
}
