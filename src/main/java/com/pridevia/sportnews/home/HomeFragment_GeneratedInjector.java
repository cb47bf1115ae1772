/*
 * Declares one method through which a HomeFragment instance is handed over for injection.
 */
package com.pridevia.sportnews.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
