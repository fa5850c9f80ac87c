package co.meldelia.core.domain.mapper

import co.meldelia.api.model.GraphImage
import co.meldelia.core.data.model.Concession
import co.meldelia.core.data.model.Image
import co.meldelia.core.data.model.JourneyType
import co.meldelia.core.data.model.Ride
import co.meldelia.core.extension.toMoney
import org.joda.money.CurrencyUnit
import org.joda.money.Money

/**
 * The image's URL in the resolution of the given size letter (e.g. "m", "z"): the letter stands
 * after the last "_" of the file name; a URL without one is the only size there is.
 */
fun GraphImage.toGraphImageUrl(size: String): String {
    val suffix = "_$image_resolution_letter."
    val at = url.lastIndexOf(suffix)
    return if (image_resolution_letter.isEmpty() || at < 0) url else url.replaceRange(at, at + suffix.length, "_$size.")
}

fun GraphImage.toGraphImage(size: String): Image = Image(toGraphImageUrl(size))

fun GraphImage?.toImage(size: String): Image? = this?.toGraphImage(size)

/** The page type the API names, e.g. "TRAVEL_PASS"; an unknown name fails. */
fun String.toRideType(): Ride.Type = Ride.Type.valueOf(uppercase())

fun co.meldelia.api.model.JourneyType.toJourneyType(): JourneyType = when (this) {
    co.meldelia.api.model.JourneyType.OUTBOUND -> JourneyType.OUTBOUND
    co.meldelia.api.model.JourneyType.RETURN -> JourneyType.RETURN
}

/** A concession priced by amount; one given only as a percentage has no fixed price (zero). */
fun co.meldelia.api.model.Concession.toConcession(): Concession = Concession(
    passengerTypeId = passenger_type_id.orEmpty(),
    price = amount?.toMoney() ?: Money.zero(CurrencyUnit.EUR),
)
