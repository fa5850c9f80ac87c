/*
 * Wraps one image URL and is Parcelable through @Parcelize for Android bundles as well as
 * Serializable.
 */
package co.meldelia.core.data.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
data class Image(
    val url: String
) : Serializable, Parcelable
