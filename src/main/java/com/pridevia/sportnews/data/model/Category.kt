/*
 * Describes a category, its selector flag and its list of sub-categories.
 */
package com.pridevia.sportnews.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * These annotations generate Android Parcel and kotlinx serialization code.
 */
@Parcelize
@Serializable
data class Category(
    val id: Int,
    val name: String,
    val hasCategorySelector: Boolean,
    val cats: List<SubCat>
) : Parcelable
