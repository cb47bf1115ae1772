/*
 * Makes a sport category Parcelable, so writeToParcel and CREATOR.createFromParcel must keep the
 * same field order.
 */
package com.pridevia.sportnews.data.model

import android.os.Parcel
import android.os.Parcelable

data class SportCatsModel(
    val id: String,
    var name: String,
    val isFootball: Boolean,
    val isPishkhan: Boolean,
    val isFavs: Boolean
) : Parcelable {

    /**
     * Writes id, name, then the three flags as 1 or 0 ints, in the order createFromParcel reads
     * them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(if (isFootball) 1 else 0)
        parcel.writeInt(if (isPishkhan) 1 else 0)
        parcel.writeInt(if (isFavs) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SportCatsModel> {
        /**
         * Reads fields in write order; any non-zero int counts as true, and a null string throws
         * on the non-null assertion.
         */
        override fun createFromParcel(parcel: Parcel): SportCatsModel {
            return SportCatsModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SportCatsModel?> {
            return arrayOfNulls(size)
        }
    }

}
