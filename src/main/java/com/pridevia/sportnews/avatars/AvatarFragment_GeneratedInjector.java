/*
 * Declares one method that injects dependencies into a given AvatarFragment.
 */
package com.pridevia.sportnews.avatars;

public interface AvatarFragment_GeneratedInjector {
  void injectAvatarFragment(AvatarFragment avatarFragment);
}
