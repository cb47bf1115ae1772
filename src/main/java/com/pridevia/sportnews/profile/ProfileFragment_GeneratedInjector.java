/*
 * Declares the one method through which ProfileFragment receives its injected dependencies.
 */
package com.pridevia.sportnews.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
