/*
 * Assigns a Dagger-provided list of integers to the resourceList field of an already constructed
 * SearchActivity; the constructor and create only store the provider, and the list is fetched when
 * injectMembers runs.
 */
package com.pridevia.sportnews.ui.search;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<ArrayList<Integer>> resourceListProvider;

  public SearchActivity_MembersInjector(Provider<ArrayList<Integer>> resourceListProvider) {
    this.resourceListProvider = resourceListProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<ArrayList<Integer>> resourceListProvider) {
    return new SearchActivity_MembersInjector(resourceListProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    injectResourceList(instance, resourceListProvider.get());
  }

  public static void injectResourceList(
      SearchActivity instance, ArrayList<Integer> resourceList) {
    // Plain field assignment with no null check, so a null list passed here is stored as is.
    instance.resourceList = resourceList;
  }
}
