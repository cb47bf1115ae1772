/*
 * Holds app-wide constants and keeps user settings, server-sent flags and small lists in Paper
 * key-value storage. Every read passes a default, so a key that was never written still yields a
 * value. Single values sit under short keys in the default book. Favourites, seen items, rated ids
 * and commented ids each use their own named book keyed by item id, so "contains" checks only
 * presence. getBody joins the stored font, size, day mode and background into an HTML page around
 * one news record, and the property forms at the end only forward to the functions.
 */
package com.pridevia.sportnews

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.pridevia.sportnews.data.model.ComCatsMainModel
import com.pridevia.sportnews.data.model.Config
import com.pridevia.sportnews.data.model.SportCatsModel
import com.pridevia.sportnews.data.model.news.FavModel
import com.pridevia.sportnews.data.model.news.NewsBodyModel
import com.pridevia.sportnews.data.model.news.NewsItemModel
import io.paperdb.Paper
import java.util.Calendar

object Options {
    /**
     * Three distinct Int codes, 0, 1 and 2, for first-page, next-page and retry loads; only their
     * distinctness matters here.
     */
    const val lazyLoad_firstPage = 0
    const val lazyLoad_nextPage = 1
    const val lazyLoad_retry = 2

    enum class SortType {
        MOST_NEWS,
        MOST_VIEWS,
        MOST_COMMENTS
    }

    /**
     * Animation Settings
     */
    const val animationDuration: Long = 300

    /**
     * Intent Extras
     */
    const val extra_id = "ID"
    const val extra_name = "NAME"
    const val extra_ids = "IDS"
    const val extra_url = "URL"
    const val extra_images = "IMAGES"
    const val extra_position = "POS"
    const val extra_videoUrl = "V_URL"
    const val extra_searchKeyword = "KEYWORD"
    const val extra_searchId = "SID"
    const val extra_notificationNewsId = "NOT_ID"

    /**
     * Bundle
     */
    const val bundle_isRecreate = "R"
    const val bundle_catModel = "CAT_MODEL"
    const val bundle_tabPosition = "TAB_POS"

    /**
     * Unique Pattern
     */
    const val imagePattern = "(http(s?):)([/|.|\\w])*\\.(?:jpg|png)"

    /**
     * Paper keys
     */
    private const val isDayModeKey = "IS_DAY_MODE"
    private const val isAutoThemeKey = "AUTO"
    /**
     * Unset day mode reads as true, so the `!!` here and on every other defaulted read in this
     * object cannot meet a missing key.
     */
    fun isDayMode(): Boolean = Paper.book().read(isDayModeKey, true)!!
    fun setDayMode(dayMode : Boolean) {
        Paper.book().write(isDayModeKey, dayMode)
    }
    /**
     * True from 06:00 through 16:59 local time, since hour 16 is still inside 6..16; at 17:00 it
     * turns false. Nothing here writes this into the stored day mode.
     */
    val isNowDay: Boolean get() = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) in 6..16
    fun toggleDayMode() {
        // A manual toggle always clears the auto-theme flag first, then flips the stored day mode,
        // which counts as true when unset.
        Paper.book().write(isAutoThemeKey, false)
        Paper.book().write(isDayModeKey, !Paper.book().read(isDayModeKey, true)!!)
    }

    fun isAutoTheme() : Boolean = Paper.book().read(isAutoThemeKey, false)!!
    fun toggleAutoTheme() {
        // Unset counts as false, so the first toggle turns auto theme on.
        Paper.book().write(isAutoThemeKey, !Paper.book().read(isAutoThemeKey, false)!!)
    }
    fun setAutoTheme(b: Boolean) {
        Paper.book().write(isAutoThemeKey, b)
    }

    private const val isRecreate = "RE"
    /**
     * Stays true from setRecreated until deleteRecreate removes the key; after that the false
     * default applies again.
     */
    fun isRecreated(): Boolean = Paper.book().read(isRecreate, false)!!
    fun deleteRecreate() {
        if (Paper.book().contains(isRecreate)) Paper.book().delete(isRecreate)
    }

    fun setRecreated() {
        Paper.book().write(isRecreate, true)
    }

    private const val showImages = "SHOW_IMAGES"
    fun toggleShowImages() {
        // Unset means images are shown, so the first toggle turns them off.
        Paper.book().write(showImages, !Paper.book().read(showImages, true)!!)
    }
    fun isShowImages(): Boolean = Paper.book().read(showImages, true)!!

    private const val isFirstOpenKey = "IS_FIRST"
    /**
     * True until setFirstOpen runs once; nothing in this object sets it back to true.
     */
    fun isFirstOpen(): Boolean = Paper.book().read(isFirstOpenKey, true)!!
    fun setFirstOpen() {
        Paper.book().write(isFirstOpenKey, false)
    }

    private const val configNewDb = "DB"
    /**
     * This flag and the next three default to false and change only through their setters, so a
     * fresh install reports no new database, no new version, no forced update and no maintenance.
     */
    fun isNewDatabaseAvailable(): Boolean = Paper.book().read(configNewDb, false)!!
    fun setNewDatabaseAvailable(b: Boolean) {
        Paper.book().write(configNewDb, b)
    }

    private const val configNewVersion = "APP"
    fun isNewVersionAvailable(): Boolean = Paper.book().read(configNewVersion, false)!!
    fun setNewVersionAvailable(b: Boolean) {
        Paper.book().write(configNewVersion, b)
    }

    private const val configIsForceUpdate = "F_UP"
    fun isForceUpdate(): Boolean = Paper.book().read(configIsForceUpdate, false)!!
    fun setForceUpdate(b: Boolean) {
        Paper.book().write(configIsForceUpdate, b)
    }

    private const val configIsMaintenance = "MTN"
    fun isMaintenance(): Boolean = Paper.book().read(configIsMaintenance, false)!!
    fun setMaintenance(b: Boolean) {
        Paper.book().write(configIsMaintenance, b)
    }

    private const val configBottomBannerVisibility = "B_B_V"
    fun setBottomBannerVisibility(b: Boolean) {
        Paper.book().write(configBottomBannerVisibility, b)
    }
    /**
     * The bottom banner defaults to visible, while the central banner below defaults to hidden.
     */
    fun getBottomBannerVisibility(): Boolean =
            Paper.book().read(configBottomBannerVisibility, true)!!

    private const val configCentralBannerVisibility = "C_B_V"
    fun setCentralBannerVisibility(b: Boolean) {
        Paper.book().write(configCentralBannerVisibility, b)
    }

    fun getCentralBannerVisibility(): Boolean =
            Paper.book().read(configCentralBannerVisibility, false)!!

    private const val version = "VERSION"
    fun setFirsVersion(firstVersion: Int) {
        Paper.book().write(version, firstVersion)
    }
    fun getFirstVersion(): Int = Paper.book().read(version, 312)!!//initially app version

    private const val comCatsData = "COM_CATS"
    fun setComCategories(list: ArrayList<ComCatsMainModel>) {
        Paper.book().write(comCatsData, list)
    }
    /**
     * Returns a new empty list when nothing is stored, so callers never receive null; the same
     * holds for the other list getters.
     */
    fun getComCatList(): ArrayList<ComCatsMainModel> = Paper.book().read(comCatsData, ArrayList())!!
    @get:JvmName("comCatList") val comCatList get() = getComCatList()

    private const val irCatsData = "IR_CATS"
    fun setIrCategories(list: ArrayList<SportCatsModel>) {
        Paper.book().write(irCatsData, list)
    }

    fun getIrCatList(): ArrayList<SportCatsModel> =
            Paper.book().read(irCatsData, ArrayList())!!

    private const val irTabsSizeKey = "IR_TAB_COUNT"
    fun setIrTabsSize(size: Int) {
        Paper.book().write(irTabsSizeKey, size)
    }
    fun getIrTabsSize(): Int = Paper.book().read(irTabsSizeKey, 10)!!//manual initialize
    private const val irTabsIdListKey = "IR_TAB_IDS"
    fun setIrTabsIdList(list: ArrayList<String>) {
        Paper.book().write(irTabsIdListKey, list)
    }
    fun getIrTabsIdList(): ArrayList<String> = Paper.book().read(irTabsIdListKey, ArrayList())!!
    private const val menuCatList = "M_C"
    fun setMenuCategoryList(menuList: ArrayList<String>) {
        Paper.book().write(menuCatList, menuList)
    }
    fun getMenuCategoryList(): ArrayList<String> = Paper.book().read(menuCatList, ArrayList())!!

    private const val fontSizeKey = "SIZE"
    /**
     * Removes font size, font name, day mode and background, so later reads fall back to 14,
     * "iransans.ttf", day mode on and "#fff"; auto theme, image display and all other keys are
     * kept.
     */
    fun resetSetting() {
        Paper.book().apply {
            delete(fontSizeKey)
            delete(fontNameKey)
            delete(isDayModeKey)
            delete(backgroundColorKey)
        }
    }

    fun increaseFontSize() {
        // Each call moves the stored size by 2 from a default of 14, so a first increase stores 16
        // and a first decrease 12; no limit is applied.
        Paper.book().write(fontSizeKey, Paper.book().read(fontSizeKey, 14)!! + 2)
    }

    fun decreaseFontSize() {
        Paper.book().write(fontSizeKey, Paper.book().read(fontSizeKey, 14)!! - 2)
    }

    /**
     * Returned as Float, so getBody's +1 gives 15.0 from the default and the CSS reads "font-size:
     * 15.0px".
     */
    fun getFontSize() = Paper.book().read(fontSizeKey, 14)!!.toFloat()

    private const val backgroundColorKey = "BACKGROUND"
    /**
     * Night mode always gives "#303030". In day mode, a stored value starting with "#3", such as
     * "#303030" itself, is replaced by "#fff"; any other stored value, for example "#eee", is
     * returned as is.
     */
    private val getBackgroundColor: String
        get() {
            val oldCodes: String = Paper.book().read(backgroundColorKey, "#fff")!!
            if (oldCodes.startsWith("#3")) {
                return if (isDayMode()) "#fff" else "#303030"
            } else {
                if (!isDayMode()) return ("#303030")
                // Reads the same key as oldCodes, so it returns the value already checked above.
                return Paper.book().read(backgroundColorKey, "#fff")!!
            }
        }

    fun setBackgroundColor(colorCode: String) {
        Paper.book().write(backgroundColorKey, colorCode)
    }


    private const val fontNameKey = "FONT"
    fun getFontName(): String = Paper.book().read(fontNameKey, "iransans.ttf")!!
    fun setIransans() {
        Paper.book().write(fontNameKey, "iransans.ttf")
    }
    fun setIranyekan() {
        Paper.book().write(fontNameKey, "iranyekan.ttf")
    }
    /**
     * Built fresh on each access, so the text color (black by day, white by night) and the
     * background follow the current mode; the text goes into the `*` CSS rule after the font size.
     */
    private val webViewColorSet:String get() {
        val result = " color: " + (if (isDayMode()) "#000" else "#fff") + "; background-color: " + getBackgroundColor + "; "
        return result
    }

    private val topLineColor: String get() = if (isDayMode()) "#d6d6d6" else "#515151"
    /**
     * Returns "" unless the model, record_id, title and hits are all non-null. Then pdate must be
     * non-null and at least 14 characters long for initDate, or this throws. Title, id, date and
     * hit count are HTML-escaped; body is inserted without escaping.
     */
    fun getBody(newsBodyModel: NewsBodyModel?): String {
        var result = ""
        newsBodyModel?.let { news ->
            news.record_id?.let {
                if (news.title != null && news.hits != null) {
                    val fontName = getFontName()
                    val fontSize = getFontSize() + 1
                    val color = webViewColorSet
                    val title = TextUtils.htmlEncode(news.title.toString())
                    val kodKhabar = TextUtils.htmlEncode(news.record_id.toString())
                    val pdate = TextUtils.htmlEncode(initDate(news.pdate!!))
                    val hit = TextUtils.htmlEncode(news.hits.toString())
                    // Swaps two fixed color spellings for another color and sets 10px padding to
                    // 0px in the body markup; a null body skips all three replacements.
                    val body = news.body?.replace("rgb(128, 0, 128)", "rgb(1, 188, 213)")
                        ?.replace("color: #800080", "color: #01bcd5")
                        ?.replace("padding: 10px", "padding: 0px")
                    // code1 opens the @font-face rule so fontName becomes a file under
                    // android_res/font, code2 and code3 frame the size, color and code4 finish the
                    // style sheet and open the header, then title, id, date and hits fill the
                    // header table before the body.
                    result = code1 + fontName + code2 + fontSize + code3 + color + code4 + title + code5 + kodKhabar + code6 + pdate + code7 + hit + code8 + body + code9
                }
            }
        }
        return result
    }

    private const val code1 = "<html><head><meta charset=\"utf-8\"><meta name='viewport' content=\"width=device-width, initial-scale=1.0\"/> <style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_res/font/"
    private const val code2 = "\")}* {font-family: MyFont;font-size: "
    private const val code3 = "px; "
    /**
     * A getter rather than a const because it embeds topLineColor, which depends on day mode at
     * the moment of the call.
     */
    private val code4: String get() = "text-align: right; max-width: 100%;height : auto; direction: rtl; line-height: 32px; } #header {font-size: 16px; font-weight: bold; } #sub { font-size: 12px; direction: ltr; line-height: 20px;}#hrstyletop {border: 0; height: 1px; margin: 0px; padding: 0px; margin-top:10px; line-height: 20px; background: $topLineColor; }#hrstyle {border: 0; height: 1px; margin: 0px; padding: 0px; background: $topLineColor; } td {text-align: center;}</style></head> <h id='header'>"
    private const val code5 = "</h><hr id='hrstyletop'> <table style='width:100%;'> <tr>  <td id='sub'>کد خبر : "
    private const val code6 = "</td> <td id='sub'>"
    private const val code7 = "</td> <td id='sub'>بازدید : "
    private const val code8 = "</td> </tr> </table><hr id='hrstyle'> <body>"
    /**
     * Routes showImage(position) and showVideo(url) calls from the body markup to a script object
     * named Android, which the hosting WebView must expose for these calls to do anything.
     */
    private const val code9 = "</body></html> <script type=\"text/javascript\"> function showImage(position) {Android.showImage(position);} </script> <script type=\"text/javascript\"> function showVideo(url) {Android.showVideo(url);} </script>"

    private const val userNameKey = "NAME"
    fun getUserName(): String = Paper.book().read(userNameKey, "")!!
    fun setUserName(name: String) {
        Paper.book().write(userNameKey, name)
    }

    private const val getNotification = "GET_NOT"
    fun isNotificationEnable(): Boolean = Paper.book().read(getNotification, true)!!
    fun toggleEnableNotification() {
        Paper.book().write(getNotification, !Paper.book().read(getNotification, true)!!)
    }

    private const val specialNewsKey = "S_NEWS"
    fun setSpecialNews(model: NewsItemModel) {
        Paper.book().write(specialNewsKey, model)
    }
    /**
     * Null when nothing is stored or after deleteSpecialNews.
     */
    fun getSpecialNews() = Paper.book().read(specialNewsKey, null) as NewsItemModel?
    fun deleteSpecialNews() = Paper.book().delete(specialNewsKey)

    private const val favs = "FAV"
    fun putInFavs(item: FavModel) {
        // Favourites are keyed by record_id in their own book, so saving the same id again
        // overwrites the entry; record_id must be non-null or this throws.
        Paper.book(favs).write(item.record_id!!, item)
    }
    fun removeFromFavs(id: String) = Paper.book(favs).delete(id)
    fun containsInFavs(id: String) = Paper.book(favs).contains(id)
    fun getFavList(): ArrayList<FavModel> {
        val keys = Paper.book(favs).allKeys
        val list = ArrayList<FavModel>()
        // Builds a fresh list by reading each stored key in turn; no sorting is applied.
        keys.forEach { list.add(Paper.book(favs).read<FavModel>(it)!!) }
        return list
    }

    private const val seenList = "SEEN"
    fun putToSeenList(id: String) {
        // Only the key's presence is used: isSeen checks it, and getSeenList returns the keys,
        // never the stored true.
        Paper.book(seenList).write(id, true)
    }
    fun isSeen(id: String) = Paper.book(seenList).contains(id)
    fun getSeenList() = ArrayList(Paper.book(seenList).allKeys)
    fun removeFromSeenList(id: String) = Paper.book(seenList).delete(id)

    private const val lastConfigDay = "DATE"
    /**
     * Public key of the counter that timeToShowNotificationDialog reads; this object only reads
     * it.
     */
    const val counter = "C_N"
    fun isTimeToConfig(): Boolean {
        val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        val lastDay: Int = Paper.book().read(lastConfigDay, -15)!!
        // With last day 100, day 116 is due (116 > 115) and day 115 is not. A current day below
        // the stored one, as after the year wraps, is also due. The -15 default makes the first
        // check true, since every DAY_OF_YEAR is above 0.
        return (currentDay > lastDay + 15) || (currentDay < lastDay)
    }

    fun setLastConfigDay() {
        // Stores today's day of the year, which restarts the 15-day window checked by
        // isTimeToConfig.
        Paper.book().write(lastConfigDay, Calendar.getInstance().get(Calendar.DAY_OF_YEAR))
    }
    private const val isRatedKey = "RA"
    fun isRated(): Boolean = Paper.book().read(isRatedKey, false)!!
    fun setRated() {
        Paper.book().write(isRatedKey, true)
    }
    fun timeToShowNotificationDialog(): Boolean {
        val c: Int? = Paper.book().read(counter, 1)!!
        // An unset counter reads as 1; the result is true only at exactly 3, 25, 45 or 69, so a
        // counter that jumps past those values never matches.
        val result = c == 3 || c == 25 || c == 45 || c == 69
        return result
    }

    private const val defaultTabPos = "DEFAULT_POS"
    fun setDefaultTabPosition(pos: Int) {
        Paper.book().write(defaultTabPos, pos)
    }
    /**
     * When unset, this is four less than the tab count: 6 with the default count of 10, so a
     * stored tab size also shifts this default.
     */
    fun getDefaultTabPosition(): Int = Paper.book().read(defaultTabPos, getIrTabsSize() - 4)!!

    // yyyyMMddHHmmss -> yyyy/MM/dd - HH:mm
    private fun initDate(date: String): String {
        var result = date
        // Inserting '/' at 4 and 7, " - " at 10 and ':' at 15 gives "yyyy/MM/dd - HH:mmss", and
        // deleting 18..20 drops the seconds; input shorter than 14 characters throws
        // StringIndexOutOfBoundsException.
        result = StringBuilder(result).insert(4, '/').insert(7, '/').insert(10, " - ").insert(15, ':').delete(18, 20).toString()
        return result
    }

    fun getMarketUrl(packageName: String): String {
        // Builds the store's web page address for the package; the package is not checked.
        return "https://cafebazaar.ir/app/$packageName"
    }

    fun getMarketIntent(packageName: String): Intent {
        // Both market intents use the same details URI and are pinned to the market app with
        // setPackage, so starting one throws ActivityNotFoundException when that app is absent;
        // this one uses ACTION_VIEW, the rating one ACTION_EDIT.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setData(Uri.parse("bazaar://details?id=$packageName"))
                .setPackage("com.farsitel.bazaar")
        return intent
    }

    fun getMarketRatingIntent(packageName: String): Intent {
        val intent = Intent()
        intent.setAction(Intent.ACTION_EDIT).setData(Uri.parse("bazaar://details?id=$packageName"))
                .setPackage("com.farsitel.bazaar")
        return intent
    }

    private const val adConfigVersionKey = "A_V"
    private const val adConfigFull = "A_C_F"
    private const val adConfigSlider = "A_C_S"
    private const val adConfigLargeList = "A_C_L_L"
    private const val adConfigLargeList2 = "A_C_L_L_2"
    private const val adConfigNormalList = "A_C_N_L"
    private const val adConfigNewsLarge = "A_C_N"
    fun getAdConfigVersion(): Int = Paper.book().read(adConfigVersionKey, 0)!!
    fun setAdConfigVersion(v: Int) {
        Paper.book().write(adConfigVersionKey, v)
    }
    /**
     * Each slot getter returns null until setAdConfig has stored that slot.
     */
    fun getAdConfigFull() = Paper.book().read(adConfigFull, null) as Config?
    fun getAdConfigSlider() = Paper.book().read(adConfigSlider, null) as Config?
    fun getAdConfigLargeList() = Paper.book().read(adConfigLargeList, null) as Config?
    fun getAdConfigLargeList2() = Paper.book().read(adConfigLargeList2, null) as Config?
    fun getAdConfigNormalList() = Paper.book().read(adConfigNormalList, null) as Config?
    fun getAdConfigLargeNews() = Paper.book().read(adConfigNewsLarge, null) as Config?
    fun setAdConfig(config: ArrayList<Config>) {
        // Needs at least six entries in slot order: full, slider, large list, second large list,
        // normal list, large news. A shorter list throws IndexOutOfBoundsException after the
        // earlier slots are already written, and entries past the sixth are ignored.
        Paper.book().write(adConfigFull, config[0])
        Paper.book().write(adConfigSlider, config[1])
        Paper.book().write(adConfigLargeList, config[2])
        Paper.book().write(adConfigLargeList2, config[3])
        Paper.book().write(adConfigNormalList, config[4])
        Paper.book().write(adConfigNewsLarge, config[5])
    }

    // Classified ads: the ads rated and commented on from this device (the day of month of the comment)
    private const val ratedIds = "RATED"
    fun saveRatedId(id: String) {
        // Only presence matters; containsInRatedIds checks the key.
        Paper.book(ratedIds).write(id, true)
    }
    fun containsInRatedIds(id: String) = Paper.book(ratedIds).contains(id)
    private const val commentedIds = "COMMENTED"
    fun saveCommentedId(id: String, day: String) {
        // Keeps the day string as the value; getCommentedIdDate returns "" for an id that was
        // never stored.
        Paper.book(commentedIds).write(id, day)
    }
    fun containsInCommentedIds(id: String) = Paper.book(commentedIds).contains(id)
    fun getCommentedIdDate(id: String): String = Paper.book(commentedIds).read(id, "")!!

    // The property forms the callers use beside the functions above
    @set:JvmName("adConfig") var adConfig: ArrayList<Config>
        get() = ArrayList(listOfNotNull(getAdConfigFull(), getAdConfigSlider(), getAdConfigLargeList(),
            getAdConfigLargeList2(), getAdConfigNormalList(), getAdConfigLargeNews()))
        set(value) = setAdConfig(value)
    /**
     * The adConfig getter above drops missing slots with listOfNotNull, so later entries shift
     * down (a missing slider puts the large-list config at index 1). This property instead returns
     * only the large-news slot, or null.
     */
    @get:JvmName("adConfigLargeNews") val adConfigLargeNews get() = getAdConfigLargeNews()
    /**
     * JvmName gives each accessor a JVM name that differs from the same-named function above, so
     * both can exist on the JVM while Kotlin callers still use the plain property.
     */
    @get:JvmName("adConfigVersion") @set:JvmName("adConfigVersion")
    var adConfigVersion: Int get() = getAdConfigVersion()
        set(value) = setAdConfigVersion(value)
    @set:JvmName("autoTheme") var autoTheme: Boolean get() = isAutoTheme()
        set(value) = setAutoTheme(value)
    /**
     * Reads the mode-adjusted value, so in night mode writing a color and reading it back gives
     * "#303030", not the written color.
     */
    @set:JvmName("backgroundColor") var backgroundColor: String get() = getBackgroundColor
        set(value) = setBackgroundColor(value)
    @get:JvmName("bottomBannerVisibility") val bottomBannerVisibility get() = getBottomBannerVisibility()
    @get:JvmName("centralBannerVisibility") val centralBannerVisibility get() = getCentralBannerVisibility()
    @get:JvmName("defaultTabPosition") @set:JvmName("defaultTabPosition")
    var defaultTabPosition: Int get() = getDefaultTabPosition()
        set(value) = setDefaultTabPosition(value)
    /**
     * None of these properties caches; each access reads storage again, so favList rebuilds the
     * whole favourite list every time.
     */
    @get:JvmName("favList") val favList get() = getFavList()
    @get:JvmName("fontName") val fontName get() = getFontName()
    @get:JvmName("fontSize") val fontSize get() = getFontSize()
    @get:JvmName("irTabsIdList") val irTabsIdList get() = getIrTabsIdList()
    @get:JvmName("irTabsSize") val irTabsSize get() = getIrTabsSize()
    @get:JvmName("autoThemeOn") val isAutoTheme get() = isAutoTheme()
    /**
     * Without the JvmName, this getter would compile to isDayMode() and clash with the function of
     * that name.
     */
    @get:JvmName("dayMode") @set:JvmName("dayMode") var isDayMode: Boolean get() = isDayMode()
        set(value) = setDayMode(value)
    @get:JvmName("firstOpen") val isFirstOpen get() = isFirstOpen()
    @get:JvmName("forceUpdate") val isForceUpdate get() = isForceUpdate()
    @get:JvmName("maintenance") val isMaintenance get() = isMaintenance()
    @get:JvmName("newDatabaseAvailable") val isNewDatabaseAvailable get() = isNewDatabaseAvailable()
    @get:JvmName("newVersionAvailable") val isNewVersionAvailable get() = isNewVersionAvailable()
    @get:JvmName("notificationEnable") val isNotificationEnable get() = isNotificationEnable()
    @get:JvmName("rated") val isRated get() = isRated()
    @get:JvmName("recreated") val isRecreated get() = isRecreated()
    @get:JvmName("showImages") val isShowImages get() = isShowImages()
    /**
     * Evaluated at each access against the current date, so the same call site can get different
     * answers on different days.
     */
    @get:JvmName("timeToConfig") val isTimeToConfig get() = isTimeToConfig()
    @get:JvmName("menuCategoryList") val menuCategoryList get() = getMenuCategoryList()
    @get:JvmName("specialNews") val specialNews get() = getSpecialNews()
    @get:JvmName("userName") @set:JvmName("userName") var userName: String get() = getUserName()
        set(value) = setUserName(value)
}
