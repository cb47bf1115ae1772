/*
 * Builds ProfileVM instances for Dagger from two providers, one for a LoginRepository and one for
 * a font-size function. create stores the providers. Each get call pulls a value from both and
 * passes them to newInstance, which calls the ProfileVM constructor.
 */
package com.pridevia.sportnews.profile;

import com.pridevia.sportnews.main.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function0;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileVM_Factory implements Factory<ProfileVM> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  // Yields a function rather than a number, so the Float is produced whenever that function is
  // invoked, not fixed when the VM is built.
  private final Provider<Function0<Float>> fontSizeProvider;

  private ProfileVM_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<Function0<Float>> fontSizeProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.fontSizeProvider = fontSizeProvider;
  }

  @Override
  public ProfileVM get() {
    // Both providers are queried on every call and nothing is cached here, so each get returns a
    // new ProfileVM.
    return newInstance(loginRepositoryProvider.get(), fontSizeProvider.get());
  }

  public static ProfileVM_Factory create(Provider<LoginRepository> loginRepositoryProvider,
      Provider<Function0<Float>> fontSizeProvider) {
    return new ProfileVM_Factory(loginRepositoryProvider, fontSizeProvider);
  }

  // Static, so a caller that already holds both values can build a ProfileVM without any
  // providers.
  public static ProfileVM newInstance(LoginRepository loginRepository,
      Function0<Float> fontSize) {
    return new ProfileVM(loginRepository, fontSize);
  }
}
