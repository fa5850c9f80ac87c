/*
 * Builds and parses the navigation route for the confirmation screen, a template with eight
 * required path arguments and three query arguments. buildRoute fills the template from typed
 * values, and invoke passes the fields of a ConfirmationScreenNavArgs to it. arguments gives each
 * placeholder a nav type, with the two locations nullable and allowMultipleRiders defaulting to
 * false. On arrival, argsFrom rebuilds the args object from a Bundle, or from a SavedStateHandle
 * first copied into a Bundle, and throws when a required value is missing. The route, buildRoute,
 * arguments and argsFrom must keep the same argument names and order.
 */
package co.meldelia.booking.ui.checkout.destinations

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navigation.require
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import co.meldelia.booking.domain.model.BookingType
import co.meldelia.booking.ui.checkout.navtype.bookingTypeNavType
import co.meldelia.booking.ui.checkout.navtype.meldeliaLocationNavType
import co.meldelia.booking.ui.confirmation.ConfirmationScreen
import co.meldelia.booking.ui.confirmation.ConfirmationScreenNavArgs
import co.meldelia.booking.ui.confirmation.ConfirmationViewModel
import co.meldelia.core.data.model.MeldeliaLocation
import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

/**
 * A singleton with no mutable state: each member either returns a constant or builds a new value
 * from its inputs.
 */
object ConfirmationScreenDestination : TypedDestination<ConfirmationScreenNavArgs> {

    /**
     * Path segments are matched by position, so all eight must be present; only the three after
     * the question mark are query parameters, which is what allows the locations to be null. Every
     * placeholder name must equal a navArgument name in arguments and a key read in argsFrom.
     */
    override val route =
        "confirmation_screen/{reservationId}/{productId}/{productName}/{bookingType}/" +
        "{isDirectDebit}/{isScanToBoard}/{isAutoTopUp}/{isAutoOptIn}?" +
        "pickUpLocation={pickUpLocation}&dropOffLocation={dropOffLocation}&" +
        "allowMultipleRiders={allowMultipleRiders}"

    /**
     * Fills the template in the same order as route: eight slash-separated segments, then the
     * pickUpLocation, dropOffLocation and allowMultipleRiders query pairs. Strings and Booleans go
     * through the library's serializeValue; locations go through their own serializer.
     */
    fun buildRoute(
        reservationId: String,
        productId: String,
        productName: String,
        bookingType: BookingType,
        isDirectDebit: Boolean,
        isScanToBoard: Boolean,
        isAutoTopUp: Boolean,
        isAutoOptIn: Boolean,
        pickUpLocation: MeldeliaLocation?,
        dropOffLocation: MeldeliaLocation?,
        allowMultipleRiders: Boolean
    ): Direction {
        // Missing optional locations are written as the encoded null marker
        val pickUpLocationArg = if (pickUpLocation == null) {
            "%02null%03"
        } else {
            // The serialized location is URI-encoded, so characters such as slash, question mark
            // or ampersand inside it cannot split the route or start a new query pair.
            Uri.encode(meldeliaLocationNavType.serializer.toRouteString(pickUpLocation))
        }
        val dropOffLocationArg = if (dropOffLocation == null) {
            "%02null%03"
        } else {
            Uri.encode(meldeliaLocationNavType.serializer.toRouteString(dropOffLocation))
        }
        // bookingType is written as its enum constant name rather than through a nav type
        // serializer.
        return Direction(
            "confirmation_screen/" +
            "${DestinationsStringNavType.serializeValue("reservationId", reservationId)}/" +
            "${DestinationsStringNavType.serializeValue("productId", productId)}/" +
            "${DestinationsStringNavType.serializeValue("productName", productName)}/" +
            "${bookingType.name}/" +
            "${DestinationsBooleanNavType.serializeValue(isDirectDebit)}/" +
            "${DestinationsBooleanNavType.serializeValue(isScanToBoard)}/" +
            "${DestinationsBooleanNavType.serializeValue(isAutoTopUp)}/" +
            "${DestinationsBooleanNavType.serializeValue(isAutoOptIn)}?" +
            "pickUpLocation=" + pickUpLocationArg +
            "&dropOffLocation=" + dropOffLocationArg +
            "&allowMultipleRiders=" + DestinationsBooleanNavType.serializeValue(allowMultipleRiders)
        )
    }

    override val baseRoute = "confirmation_screen"

    /**
     * with(navArgs) resolves the bare names to navArgs properties, which are passed by position.
     * Five of buildRoute's parameters are Booleans in a row, so swapping two of them would still
     * compile but would silently exchange the flags.
     */
    override fun invoke(navArgs: ConfirmationScreenNavArgs): Direction = with(navArgs) {
        buildRoute(
            reservationId, productId, productName, bookingType, isDirectDebit, isScanToBoard,
            isAutoTopUp, isAutoOptIn, pickUpLocation, dropOffLocation, allowMultipleRiders
        )
    }
    override val style: DestinationStyle get() = DestinationStyle.Default
    /**
     * The getter builds a new list on each access. Types here decide how each route segment is
     * parsed back into the Bundle that argsFrom reads.
     */
    override val arguments get() = listOf(
        navArgument("reservationId") {
            type = DestinationsStringNavType
        },
        navArgument("productId") {
            type = DestinationsStringNavType
        },
        navArgument("productName") {
            type = DestinationsStringNavType
        },
        navArgument("bookingType") {
            type = bookingTypeNavType
        },
        navArgument("isDirectDebit") {
            type = DestinationsBooleanNavType
        },
        navArgument("isScanToBoard") {
            type = DestinationsBooleanNavType
        },
        navArgument("isAutoTopUp") {
            type = DestinationsBooleanNavType
        },
        navArgument("isAutoOptIn") {
            type = DestinationsBooleanNavType
        },
        navArgument("pickUpLocation") {
            type = meldeliaLocationNavType
            // The location may be null, and argsFrom reads it without a mandatory check.
            nullable = true
        },
        navArgument("dropOffLocation") {
            type = meldeliaLocationNavType
            nullable = true
        },
        navArgument("allowMultipleRiders") {
            type = DestinationsBooleanNavType
            // When the query parameter is absent, the navigation library supplies false. The throw
            // in argsFrom is then reached only if the bundle lacks the key entirely, for example a
            // hand-built bundle.
            defaultValue = false
        },
    )
    /**
     * An empty list means the screen has no deep links, so it can only be reached by navigating to
     * this route.
     */
    override val deepLinks get() = listOf<NavDeepLink>()

    @Composable
    override fun DestinationScope<ConfirmationScreenNavArgs>.Content() {
        val viewModel: ConfirmationViewModel = buildDependencies().require()
        val args = navArgs
        ConfirmationScreen(viewModel, args)
    }

    /**
     * Copies each saved entry into a Bundle so that all parsing goes through the Bundle overload.
     * Entries that are not a String, a Boolean or a Serializable are skipped. String and Boolean
     * are tested first, so a stored true goes through putBoolean and not putSerializable.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): ConfirmationScreenNavArgs =
        argsFrom(Bundle().apply {
            savedStateHandle.keys().forEach { key ->
                when (val value = savedStateHandle.get<Any?>(key)) {
                    is String -> putString(key, value)
                    is Boolean -> putBoolean(key, value)
                    is java.io.Serializable -> putSerializable(key, value)
                }
            }
        })

    /**
     * Reads each key through its nav type's safeGet. The three strings, the booking type, the four
     * flags and allowMultipleRiders throw a RuntimeException when missing, while the two locations
     * are simply left null.
     */
    override fun argsFrom(bundle: Bundle?): ConfirmationScreenNavArgs {
        val reservationId = DestinationsStringNavType.safeGet(bundle, "reservationId")
            ?: throw RuntimeException("'reservationId' argument is mandatory, but was not present!")
        val productId = DestinationsStringNavType.safeGet(bundle, "productId")
            ?: throw RuntimeException("'productId' argument is mandatory, but was not present!")
        val productName = DestinationsStringNavType.safeGet(bundle, "productName")
            ?: throw RuntimeException("'productName' argument is mandatory, but was not present!")
        // safeGet returns an untyped value, and the nullable cast lets the elvis operator throw on
        // null. A value of another type would instead fail the cast with a ClassCastException.
        val bookingType = bookingTypeNavType.safeGet(bundle, "bookingType") as BookingType?
            ?: throw RuntimeException("'bookingType' argument is mandatory, but was not present!")
        val isDirectDebit = DestinationsBooleanNavType.safeGet(bundle, "isDirectDebit")?.let {
            it
        } ?: throw RuntimeException("'isDirectDebit' argument is mandatory, but was not present!")
        val isScanToBoard = DestinationsBooleanNavType.safeGet(bundle, "isScanToBoard")?.let {
            it
        } ?: throw RuntimeException("'isScanToBoard' argument is mandatory, but was not present!")
        val isAutoTopUp = DestinationsBooleanNavType.safeGet(bundle, "isAutoTopUp")?.let {
            it
        } ?: throw RuntimeException("'isAutoTopUp' argument is mandatory, but was not present!")
        val isAutoOptIn = DestinationsBooleanNavType.safeGet(bundle, "isAutoOptIn")?.let {
            it
        } ?: throw RuntimeException("'isAutoOptIn' argument is mandatory, but was not present!")
        val pickUpLocation: MeldeliaLocation? = meldeliaLocationNavType.safeGet(bundle, "pickUpLocation") as MeldeliaLocation?
        val dropOffLocation: MeldeliaLocation? = meldeliaLocationNavType.safeGet(bundle, "dropOffLocation") as MeldeliaLocation?
        val allowMultipleRiders = DestinationsBooleanNavType.safeGet(bundle, "allowMultipleRiders")?.let {
            it
        } ?: throw RuntimeException("'allowMultipleRiders' argument is not mandatory and not nullable but was not present!")
        // Named arguments here make the constructor call independent of the order in which the
        // values were read above.
        return ConfirmationScreenNavArgs(
            reservationId = reservationId,
            productId = productId,
            productName = productName,
            bookingType = bookingType,
            isDirectDebit = isDirectDebit,
            isScanToBoard = isScanToBoard,
            isAutoTopUp = isAutoTopUp,
            isAutoOptIn = isAutoOptIn,
            pickUpLocation = pickUpLocation,
            dropOffLocation = dropOffLocation,
            allowMultipleRiders = allowMultipleRiders
        )
    }
}
