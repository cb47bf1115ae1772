package com.pridevia.sportnews.di.module

import android.content.Context
import androidx.core.content.ContextCompat
import com.pridevia.sportnews.R
import com.mikepenz.google_material_typeface_library.GoogleMaterial
import com.mikepenz.iconics.IconicsDrawable
import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck
import javax.inject.Named
import javax.inject.Singleton

/**
 * The bookmark icons of the news rows: "fav" filled, "unFav" outlined.
 */
// A Dagger 2 module of the older version's own components (not Hilt's)
@DisableInstallInCheck
@Module
class FavIconsModule(private val context: Context) {

    @Provides
    @Singleton
    @Named("fav")
    fun favIcon(): IconicsDrawable = IconicsDrawable(context).icon(GoogleMaterial.Icon.gmd_bookmark)
        .color(ContextCompat.getColor(context, R.color.colorAccent)).sizeDp(20)

    @Provides
    @Singleton
    @Named("unFav")
    fun unFavIcon(): IconicsDrawable = IconicsDrawable(context).icon(GoogleMaterial.Icon.gmd_bookmark_border)
        .color(ContextCompat.getColor(context, R.color.colorAccent)).sizeDp(20)
}
