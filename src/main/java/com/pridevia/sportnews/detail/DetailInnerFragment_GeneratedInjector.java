/*
 * Declares one method through which a DetailInnerFragment instance is handed over for injection.
 */
package com.pridevia.sportnews.detail;

public interface DetailInnerFragment_GeneratedInjector {
  void injectDetailInnerFragment(DetailInnerFragment detailInnerFragment);
}
