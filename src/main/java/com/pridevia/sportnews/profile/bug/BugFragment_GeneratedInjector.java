/*
 * Declares the one method through which BugFragment receives its injected dependencies.
 */
package com.pridevia.sportnews.profile.bug;

public interface BugFragment_GeneratedInjector {
  void injectBugFragment(BugFragment bugFragment);
}
