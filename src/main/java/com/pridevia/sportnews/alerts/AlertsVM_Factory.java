/*
 * Builds AlertsVM instances for Dagger from two providers, one for a font-size function and one
 * for the alerts DataStore. Each get() pulls one value from each provider and passes both to
 * newInstance, which calls the AlertsVM constructor. The providers are fixed by create() and are
 * the factory's only state.
 */
package com.pridevia.sportnews.alerts;

import androidx.datastore.core.DataStore;

import com.pridevia.sportnews.data.model.Alerts;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function0;

public final class AlertsVM_Factory implements Factory<AlertsVM> {
  private final Provider<Function0<Float>> fontSizeProvider;

  private final Provider<DataStore<Alerts>> alertsProvider;

  private AlertsVM_Factory(Provider<Function0<Float>> fontSizeProvider,
      Provider<DataStore<Alerts>> alertsProvider) {
    this.fontSizeProvider = fontSizeProvider;
    this.alertsProvider = alertsProvider;
  }

  @Override
  public AlertsVM get() {
    // Providers are read on every call rather than cached here, and newInstance always constructs,
    // so each get() yields a new AlertsVM.
    return newInstance(fontSizeProvider.get(), alertsProvider.get());
  }

  public static AlertsVM_Factory create(Provider<Function0<Float>> fontSizeProvider,
      Provider<DataStore<Alerts>> alertsProvider) {
    return new AlertsVM_Factory(fontSizeProvider, alertsProvider);
  }

  /**
   * Static, so an AlertsVM can be built from already-resolved values without any Provider.
   */
  public static AlertsVM newInstance(Function0<Float> fontSize, DataStore<Alerts> alerts) {
    return new AlertsVM(fontSize, alerts);
  }
}
