/*
 * Defines the profile menu options, each pairing a display title with a drawable icon, in the
 * order the list shows them.
 */
package com.pridevia.sportnews.profile

import com.pridevia.sportnews.R

enum class ProfileOptions(val title: String, val icon: Int) {
    SHARE("ارسال اخبار ورزشی به دوستان", R.drawable.ic_share),
    RATE("نظر به اپلیکیشن", R.drawable.ic_rate),
    CONTACT("ارتباط با ما", R.drawable.ic_most_comment),
    SETTING("تنظیمات", R.drawable.ic_setting),
    BUG("گزارش خطا", R.drawable.ic_bug),
    CHANGES("تغییرات اپلیکیشن", R.drawable.ic_history),
    /**
     * This entry must stay last, because the adapter hides only the final entry when the user is
     * logged out.
     */
    EXIT("خروج از حساب", R.drawable.ic_exit)
}
