/*
 * Defines the presenter the news fragment talks to. It holds and releases three native ad slots,
 * reads the category from the fragment arguments, and loads pages of news.
 */
package com.pridevia.sportnews.ui.mainFragment

import android.os.Bundle
import com.pridevia.sportnews.Options
import com.google.android.gms.ads.nativead.NativeAd

interface FragmentPresenter {
    fun getNormalNativeBanner(): NativeAd?
    fun getLargeNativeBanner1(): NativeAd?
    fun getLargeNativeBanner2(): NativeAd?
    fun setNormalNativeBanner(ad: NativeAd?)
    fun setLargeNativeBanner1(ad: NativeAd?)
    fun setLargeNativeBanner2(ad: NativeAd?)
    fun onGetArguments(arguments: Bundle?)
    /**
     * pageType 0 restarts at page one, and 1 advances one page.
     */
    fun getNewsListPTM(pageType: Int, sortType: Options.SortType, catId: String?)
    fun destroyNormal()
    fun destroyLarge1()
    fun destroyLarge2()
}
