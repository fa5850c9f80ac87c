package co.meldelia.booking.ui.checkout.navtype

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import android.os.Bundle
import co.meldelia.core.data.model.MeldeliaLocation
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.serializable.DefaultSerializableNavTypeSerializer

/**
 * Nav argument type for a nullable MeldeliaLocation, stored in the Bundle as a Serializable rather
 * than a Parcelable.
 */
class MeldeliaLocationNavType(
    serializer: DefaultSerializableNavTypeSerializer,
) : DestinationsNavType<MeldeliaLocation?>() {

    val serializer: DefaultSerializableNavTypeSerializer = serializer

    override fun get(
        bundle: Bundle,
        key: String
    ): MeldeliaLocation? {
        // The nullable cast gives null when the key is absent, but throws if the key holds some
        // other type.
        return bundle.getSerializable(key) as MeldeliaLocation?
    }

    override fun parseValue(value: String): MeldeliaLocation? {
        // "\u0002null\u0003" is the route form of a null argument
        return if (value == "\u0002null\u0003") null else serializer.fromRouteString(value) as MeldeliaLocation
    }

    override fun put(
        bundle: Bundle,
        key: String,
        value: MeldeliaLocation?
    ) {
        return bundle.putSerializable(key, value)
    }

    override fun serializeValue(value: MeldeliaLocation?): String {
        // A null value is written as the route form of a null argument.
        return if (value == null) "%02null%03" else Uri.encode(serializer.toRouteString(value))
    }

    override fun get(savedStateHandle: SavedStateHandle, key: String): MeldeliaLocation? {
        return savedStateHandle.get<MeldeliaLocation>(key)
    }
}
