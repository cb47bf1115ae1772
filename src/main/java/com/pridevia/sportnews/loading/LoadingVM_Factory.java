/*
 * Builds LoadingVM instances for Dagger: create stores three providers, and each get call pulls a
 * MainRepository, a HomeTags DataStore and a Preferences DataStore from them and hands all three
 * to newInstance, which calls the LoadingVM constructor.
 */
package com.pridevia.sportnews.loading;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.pridevia.sportnews.data.MainRepository;
import com.pridevia.sportnews.data.model.HomeTags;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoadingVM_Factory implements Factory<LoadingVM> {
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<DataStore<HomeTags>> homeTagsProvider;

  private final Provider<DataStore<Preferences>> settingProvider;

  private LoadingVM_Factory(Provider<MainRepository> repositoryProvider,
      Provider<DataStore<HomeTags>> homeTagsProvider,
      Provider<DataStore<Preferences>> settingProvider) {
    this.repositoryProvider = repositoryProvider;
    this.homeTagsProvider = homeTagsProvider;
    this.settingProvider = settingProvider;
  }

  @Override
  public LoadingVM get() {
    // Every call asks each provider again, so whether dependencies are shared depends on those
    // providers, while the LoadingVM itself is always new.
    return newInstance(repositoryProvider.get(), homeTagsProvider.get(), settingProvider.get());
  }

  public static LoadingVM_Factory create(Provider<MainRepository> repositoryProvider,
      Provider<DataStore<HomeTags>> homeTagsProvider,
      Provider<DataStore<Preferences>> settingProvider) {
    return new LoadingVM_Factory(repositoryProvider, homeTagsProvider, settingProvider);
  }

  /**
   * Static, so a LoadingVM can be built from already resolved dependencies without any provider.
   */
  public static LoadingVM newInstance(MainRepository repository, DataStore<HomeTags> homeTags,
      DataStore<Preferences> setting) {
    return new LoadingVM(repository, homeTags, setting);
  }
}
