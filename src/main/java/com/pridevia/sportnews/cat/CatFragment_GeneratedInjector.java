/*
 * Declares the hook Dagger calls to inject a CatFragment instance.
 */
package com.pridevia.sportnews.cat;

public interface CatFragment_GeneratedInjector {
  void injectCatFragment(CatFragment catFragment);
}
