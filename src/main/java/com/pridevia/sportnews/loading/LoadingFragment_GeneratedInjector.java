/*
 * Declares the hook a Hilt component implements to inject a LoadingFragment's fields.
 */
package com.pridevia.sportnews.loading;

public interface LoadingFragment_GeneratedInjector {
  void injectLoadingFragment(LoadingFragment loadingFragment);
}
