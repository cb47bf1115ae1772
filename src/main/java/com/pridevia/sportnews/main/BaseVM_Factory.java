/*
 * Builds BaseVM instances for Dagger from one provider of a Float-returning Function0; get fetches
 * that function and passes it to newInstance, which calls the BaseVM constructor.
 */
package com.pridevia.sportnews.main;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function0;

public final class BaseVM_Factory implements Factory<BaseVM> {
  private final Provider<Function0<Float>> mFontSizeProvider;

  private BaseVM_Factory(Provider<Function0<Float>> mFontSizeProvider) {
    this.mFontSizeProvider = mFontSizeProvider;
  }

  @Override
  public BaseVM get() {
    // Passes the function itself to BaseVM rather than calling it here.
    return newInstance(mFontSizeProvider.get());
  }

  public static BaseVM_Factory create(Provider<Function0<Float>> mFontSizeProvider) {
    return new BaseVM_Factory(mFontSizeProvider);
  }

  public static BaseVM newInstance(Function0<Float> mFontSize) {
    return new BaseVM(mFontSize);
  }
}
