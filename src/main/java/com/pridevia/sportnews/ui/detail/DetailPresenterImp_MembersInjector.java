/*
 * Fills the resourceList field of an existing DetailPresenterImp with a list of integers taken
 * from a Dagger Provider, either through injectMembers or by calling the static injectResourceList
 * directly with a list.
 */
package com.pridevia.sportnews.ui.detail;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class DetailPresenterImp_MembersInjector implements MembersInjector<DetailPresenterImp> {
  private final Provider<ArrayList<Integer>> resourceListProvider;

  public DetailPresenterImp_MembersInjector(Provider<ArrayList<Integer>> resourceListProvider) {
    this.resourceListProvider = resourceListProvider;
  }

  public static MembersInjector<DetailPresenterImp> create(
      Provider<ArrayList<Integer>> resourceListProvider) {
    return new DetailPresenterImp_MembersInjector(resourceListProvider);
  }

  @Override
  public void injectMembers(DetailPresenterImp instance) {
    // The provider's get runs once per injection, so whether several presenters share one list
    // depends on how that provider is bound.
    injectResourceList(instance, resourceListProvider.get());
  }

  public static void injectResourceList(
      DetailPresenterImp instance, ArrayList<Integer> resourceList) {
    instance.resourceList = resourceList;
  }
}
