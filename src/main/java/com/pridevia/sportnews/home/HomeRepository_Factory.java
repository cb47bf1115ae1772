/*
 * Builds HomeRepository instances for Dagger from four providers: an ApiService, a
 * String-returning function and two data stores of PinModel. get draws one value from each
 * provider in constructor order and passes them to newInstance, which calls the constructor
 * directly. create is the only way to make the factory, because its constructor is private.
 */
package com.pridevia.sportnews.home;

import androidx.datastore.core.DataStore;

import com.pridevia.sportnews.data.ApiService;
import com.pridevia.sportnews.data.model.PinModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function0;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeRepository_Factory implements Factory<HomeRepository> {
  private final Provider<ApiService> apiProvider;

  private final Provider<Function0<String>> tokenProvider;

  // Both data-store providers share the type DataStore<PinModel>, so the compiler cannot catch
  // them being swapped. The trend store must stay before the sponsored store through create, the
  // constructor and newInstance, or each role silently gets the other's data.
  private final Provider<DataStore<PinModel>> pinTrendProvider;

  private final Provider<DataStore<PinModel>> pinSponsoredProvider;

  private HomeRepository_Factory(Provider<ApiService> apiProvider,
      Provider<Function0<String>> tokenProvider, Provider<DataStore<PinModel>> pinTrendProvider,
      Provider<DataStore<PinModel>> pinSponsoredProvider) {
    this.apiProvider = apiProvider;
    this.tokenProvider = tokenProvider;
    this.pinTrendProvider = pinTrendProvider;
    this.pinSponsoredProvider = pinSponsoredProvider;
  }

  @Override
  public HomeRepository get() {
    return newInstance(apiProvider.get(), tokenProvider.get(), pinTrendProvider.get(), pinSponsoredProvider.get());
  }

  public static HomeRepository_Factory create(Provider<ApiService> apiProvider,
      Provider<Function0<String>> tokenProvider, Provider<DataStore<PinModel>> pinTrendProvider,
      Provider<DataStore<PinModel>> pinSponsoredProvider) {
    return new HomeRepository_Factory(apiProvider, tokenProvider, pinTrendProvider, pinSponsoredProvider);
  }

  public static HomeRepository newInstance(ApiService api, Function0<String> token,
      DataStore<PinModel> pinTrend, DataStore<PinModel> pinSponsored) {
    return new HomeRepository(api, token, pinTrend, pinSponsored);
  }
}
