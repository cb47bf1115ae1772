package com.pridevia.sportnews.di.module

import android.content.Context
import androidx.core.content.ContextCompat
import com.pridevia.sportnews.R
import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck
import javax.inject.Singleton

/**
 * The news rows' resources: 0 the row background, 1 the special row background (resource ids),
 * 2 the title colour, 3 the date colour, 4 the colour of seen rows (colours).
 */
// A Dagger 2 module of the older version's own components (not Hilt's)
@DisableInstallInCheck
@Module
class ResourcesModule(private val context: Context) {

    @Provides
    @Singleton
    fun resourceList(): ArrayList<Int> = arrayListOf(
        R.color.mvp_row_back,
        R.color.mvp_row_special_back,
        ContextCompat.getColor(context, R.color.mvp_title),
        ContextCompat.getColor(context, R.color.mvp_date),
        ContextCompat.getColor(context, R.color.mvp_seen)
    )
}
