/*
 * Converts a nullable DirectDebitDetailsState between navigation route strings, Bundles and
 * SavedStateHandle entries. Bundles hold it as a Parcelable. Routes carry the serializer's string
 * form, which is percent-encoded when written and checked against a null marker before parsing.
 */
package co.meldelia.booking.ui.checkout.navtype

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import android.os.Bundle
import co.meldelia.booking.ui.checkout.state.DirectDebitDetailsState
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer

class DirectDebitDetailsStateNavType(
    serializer: DefaultParcelableNavTypeSerializer,
) : DestinationsNavType<DirectDebitDetailsState?>() {

    val serializer: DefaultParcelableNavTypeSerializer = serializer

    override fun get(
        bundle: Bundle,
        key: String
    ): DirectDebitDetailsState? {
        return bundle.getParcelable(key)
    }

    /**
     * Only an exact match of the marker yields null. Any other string goes to the serializer and
     * is cast to the non-null type, so a result of another type throws ClassCastException.
     */
    override fun parseValue(value: String): DirectDebitDetailsState? {
        // "\u0002null\u0003" is the route form of a null argument
        return if (value == "\u0002null\u0003") null else serializer.fromRouteString(value) as DirectDebitDetailsState
    }

    override fun put(
        bundle: Bundle,
        key: String,
        value: DirectDebitDetailsState?
    ) {
        return bundle.putParcelable(key, value)
    }

    override fun serializeValue(value: DirectDebitDetailsState?): String {
        // A null value is written as the route form of a null argument.
        return if (value == null) "%02null%03" else Uri.encode(serializer.toRouteString(value))
    }

    override fun get(savedStateHandle: SavedStateHandle, key: String): DirectDebitDetailsState? {
        return savedStateHandle.get<DirectDebitDetailsState>(key)
    }
}
