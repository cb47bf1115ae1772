/*
 * Carries a news list entry that can be passed through a Parcel. writeToParcel writes the six
 * strings in field order and then special, and createFromParcel must read them back in exactly
 * that order. special is sent as a presence flag followed by its value.
 */
package com.pridevia.sportnews.data.model.news

import android.os.Parcel
import android.os.Parcelable

data class NewsItemModel(
		val record_id: String?,
		val title: String?,
		val pdate: String,
		var title2: String?,
		val subtitle: String?,
		val nvimg: String?,
		val special: Int?
) : Parcelable {
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<NewsItemModel> = object : Parcelable.Creator<NewsItemModel> {
			override fun createFromParcel(parcel: Parcel): NewsItemModel {
				return NewsItemModel(
						parcel.readString(),
						parcel.readString(),
						parcel.readString()!!,
						parcel.readString(),
						parcel.readString(),
						parcel.readString(),
						// a leading 0 marks a null value, 1 is followed by the value
						if (parcel.readInt() == 0) null else parcel.readInt())
			}

			override fun newArray(size: Int): Array<NewsItemModel?> {
				return arrayOfNulls(size)
			}
		}
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(record_id)
		parcel.writeString(title)
		parcel.writeString(pdate)
		parcel.writeString(title2)
		parcel.writeString(subtitle)
		parcel.writeString(nvimg)
		// For example, null writes only 0, while 5 writes 1 and then 5.
		if (special == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(special)
		}
	}

	/**
	 * Returns 0 because no file descriptors are written into the parcel.
	 */
	override fun describeContents(): Int {
		return 0
	}
}
