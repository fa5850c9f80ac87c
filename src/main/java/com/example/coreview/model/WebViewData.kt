/*
 * A Parcelable title-and-URL pair whose Parcel constructor reads the two strings in the same order
 * writeToParcel writes them, turning a null string into an empty one.
 */
package com.example.coreview.model

import android.os.Parcel
import android.os.Parcelable

data class WebViewData(
    val title: String,
    val url: String
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds the static creator field when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<WebViewData> {
        override fun createFromParcel(parcel: Parcel): WebViewData {
            return WebViewData(parcel)
        }

        override fun newArray(size: Int): Array<WebViewData?> {
            return arrayOfNulls(size)
        }
    }
}
