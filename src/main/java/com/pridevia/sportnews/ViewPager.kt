package com.pridevia.sportnews

import android.content.Context
import android.util.AttributeSet

/**
 * The pager of the older version's picture rows (layout item_news_pic).
 */
class ViewPager(context: Context, attrs: AttributeSet?) : androidx.viewpager.widget.ViewPager(context, attrs)
