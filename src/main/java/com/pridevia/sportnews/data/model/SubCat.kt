/*
 * Id-and-name pair that can be serialized with kotlinx.serialization and passed through Android
 * bundles as Parcelable.
 */
package com.pridevia.sportnews.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SubCat(
    val id: String,
    val name: String
) : Parcelable
