/*
 * Keeps the checkout's nav argument types as top-level values, each created once, so a route's
 * arguments list and its serializing code share the same instance.
 */
package co.meldelia.booking.ui.checkout.navtype

import co.meldelia.booking.domain.model.BookingType
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.ramcosta.composedestinations.navargs.primitives.DestinationsEnumNavType
import com.ramcosta.composedestinations.navargs.serializable.DefaultSerializableNavTypeSerializer

/** The nav argument types of the checkout graph's destinations, one instance each. */
val bookingTypeNavType = DestinationsEnumNavType(BookingType::class.java)

val meldeliaLocationNavType = MeldeliaLocationNavType(DefaultSerializableNavTypeSerializer())

/**
 * The parcelable serializer is given the state's class so it can read a parcel back into a
 * DirectDebitDetailsState.
 */
val directDebitDetailsStateNavType = DirectDebitDetailsStateNavType(DefaultParcelableNavTypeSerializer(co.meldelia.booking.ui.checkout.state.DirectDebitDetailsState::class.java))
