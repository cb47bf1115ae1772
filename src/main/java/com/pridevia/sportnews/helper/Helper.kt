package com.pridevia.sportnews.helper

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.pridevia.sportnews.CAFE_BAZAR
import com.pridevia.sportnews.MARKET_NAME
import com.pridevia.sportnews.MYKET
import com.yandex.metrica.YandexMetrica
import kotlinx.coroutines.flow.MutableStateFlow

fun trackEvent(name: String, attributes: Map<String, Any>? = null) {
    YandexMetrica.reportEvent(name, attributes)
}

/**
 * Puts a (state, flag) flow back to its start, so a collector that comes back sees no old result.
 */
fun clearPair(flow: MutableStateFlow<Pair<SimpleLoadingState, Boolean>>) {
    flow.value = SimpleLoadingState.NONE to false
}

fun isLollipopPlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

fun isNewApi() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

/**
 * The app's page in the store app of MARKET_NAME.
 */
fun getMarketIntent(packageName: String): Intent = when (MARKET_NAME) {
    CAFE_BAZAR -> Intent(Intent.ACTION_VIEW, Uri.parse("bazaar://details?id=$packageName"))
        .setPackage("com.farsitel.bazaar")
    MYKET -> Intent(Intent.ACTION_VIEW, Uri.parse("myket://details?id=$packageName"))
    else -> Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        .setPackage("com.android.vending")
}

fun getMarketRatingIntent(packageName: String): Intent = when (MARKET_NAME) {
    CAFE_BAZAR -> Intent(Intent.ACTION_EDIT, Uri.parse("bazaar://details?id=$packageName"))
        .setPackage("com.farsitel.bazaar")
    MYKET -> Intent(Intent.ACTION_VIEW, Uri.parse("myket://comment?id=$packageName"))
    else -> getMarketIntent(packageName)
}

/**
 * The app's page on the store's website.
 */
fun getMarketUrl(packageName: String): String = when (MARKET_NAME) {
    CAFE_BAZAR -> "https://cafebazaar.ir/app/$packageName"
    MYKET -> "https://myket.ir/app/$packageName"
    else -> "https://play.google.com/store/apps/details?id=$packageName"
}

/**
 * Shares the news' title and its link on the website (whose last path segment is the news id).
 */
fun Context.shareNews(id: Int, title: String?) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, "${title ?: ""}\nhttps://www.site.example/news/$id")
    }
    startActivity(Intent.createChooser(intent, "اشتراک گذاری").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
