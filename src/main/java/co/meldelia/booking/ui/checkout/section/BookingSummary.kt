/*
 * Builds the checkout booking summary card from a nullable BookingInfoState, stacking a
 * subheading, pick-up and drop-off, time rows, dates, rides and riders, with fixed spacers between
 * them. Each row appears only when its field is present, so a null state leaves only the
 * subheading and spacers. The booking type decides which time rows show: PELVIRO hides both, and
 * SINGLE hides the return row. Three previews build fixed states for PELVIRO, RETURN and SINGLE
 * bookings, showing how the type gates those rows.
 */
package co.meldelia.booking.ui.checkout.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import co.meldelia.booking.domain.model.BookingType
import co.meldelia.booking.ui.checkout.state.BookingInfoState
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.extension.formatMediumDate
import co.meldelia.core.extension.formatTimeWithDate
import co.meldelia.theme.MeldeliaTheme
import co.meldelia.ui.components.spacer.Spacer
import co.meldelia.ui.components.text.IconText
import java.util.Date

/**
 * Declared on ColumnScope, so callers must call it inside a Column, as each preview below does.
 */
@Composable
fun ColumnScope.BookingSummary(
    /** Booking info model  **/
    bookingInfoState: BookingInfoState?,
) {
    Surface {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(height = 12.dp)

            // SubHeading
            Text(
                modifier = Modifier.padding(start = 16.dp),
                text = stringResource(id = R.string.checkout_booking_summary_subheading).uppercase(),
                style = MaterialTheme.typography.labelLarge
            )

            Spacer(height = 20.dp)

            // rideStart and rideEnd
            if (bookingInfoState?.rideStart.isNullOrBlank().not() &&
                bookingInfoState?.rideEnd.isNullOrBlank().not()
            ) {
                // The elvis fallbacks only satisfy the non-null parameter types; the guard above
                // has already ruled out null and blank values for both ends.
                PickUpDropOff(
                    pickUpText = bookingInfoState?.rideStart ?: "",
                    dropOffText = bookingInfoState?.rideEnd ?: ""
                )
            }

            // This spacer is drawn even when the pick-up and drop-off block is skipped, so the gap
            // below the subheading grows by 12 dp in that case.
            Spacer(height = 12.dp)

            // PELVIRO bookings hide both time rows even when outBound and inBound are set. A
            // null state also enters this block, but both rows then skip themselves.
            if (bookingInfoState?.bookingType != BookingType.PELVIRO) {
                // Out bound
                bookingInfoState?.outBound?.let {
                    // Shown for any type but PELVIRO whenever outBound is set, SINGLE included.
                    IconText(
                        imageVector = R.drawable.outbound,
                        annotatedText = it.formatTimeWithDate()
                    )

                    Spacer(height = 12.dp)
                }

                // In bound
                if ((bookingInfoState?.inBound != null) && bookingInfoState.bookingType != BookingType.SINGLE) {
                    // The return row shows for every type except PELVIRO and SINGLE, and only
                    // when inBound is present. A SINGLE booking never shows it, even with inBound
                    // set.
                    IconText(
                        imageVector = R.drawable.ic_inbound,
                        annotatedText = bookingInfoState.inBound.formatTimeWithDate()
                    )
                    Spacer(height = 12.dp)
                }
            }

            //Dates
            bookingInfoState?.dates?.let { datesList ->
                when (datesList.size) {
                    // One date shows on its own. Two dates show as "first - second". Any other
                    // count, zero or three or more, draws no calendar row at all.
                    1 -> {
                        val singleDate = datesList[0].formatMediumDate()
                        IconText(
                            imageVector = R.drawable.calendar,
                            annotatedText = singleDate
                        )
                        Spacer(height = 12.dp)
                    }
                    2 -> {
                        val dateRange = "${datesList[0].formatMediumDate()} - ${datesList[1].formatMediumDate()}"
                        IconText(
                            imageVector = R.drawable.calendar,
                            annotatedText = dateRange
                        )
                        Spacer(height = 12.dp)
                    }
                }
            }

            // Rides
            bookingInfoState?.rides?.takeIf { it.isNotEmpty() }?.let { rides ->
                IconText(
                    imageVector = R.drawable.ic_special_ticket,
                    annotatedText = rides
                )
                // Rides are skipped when empty through takeIf, but riders below only checks for
                // null, so an empty riders string still draws an icon row with no text. Riders has
                // no trailing spacer because it is the last row.
                Spacer(height = 12.dp)
            }

            //Riders
            bookingInfoState?.riders?.let { riders ->
                IconText(
                    imageVector = R.drawable.ic_people,
                    annotatedText = riders
                )
            }
        }
    }
}

/**
 * The PELVIRO preview shows the date range, rides and riders. The time rows stay hidden even
 * though outBound and inBound are filled in.
 */
@Preview(showBackground = true)
@Composable
fun PreviewPelviRoBookingSummary() {
    // remember keeps this state across recompositions, so the dates are built once per preview.
    val bookingInfoState by remember {
        val startMilliseconds = 1672520700000L

        // The end is 29,400,000 ms after the start, which is 8 hours 10 minutes later.
        val endMilliseconds = 1672550100000L

        val startDate = Date(startMilliseconds)
        val endDate = Date(endMilliseconds)

        // The second date is only 25,800 ms after the first, so both ends of the date range are
        // under half a minute apart.
        mutableStateOf(
            BookingInfoState(
                BookingType.PELVIRO,
                false,
                riders = "1x Adult",
                rides = "50 rides",
                dates = listOf(
                    Date(startMilliseconds),
                    Date(startMilliseconds + 25800)
                ),
                rideStart = "Elm Park Bus Stop",
                rideEnd = "Northfield Campus",
                outBound = startDate,
                inBound = endDate
            )
        )
    }

    // The theme wrapper supplies the MaterialTheme typography the subheading reads, and the Column
    // supplies the ColumnScope that BookingSummary needs.
    MeldeliaTheme {
        Surface {
            Column {
                BookingSummary(bookingInfoState = bookingInfoState)
            }
        }
    }
}

/**
 * RETURN passes both type checks, so outBound and inBound each get a time row, followed by rides
 * and riders.
 */
@Preview(showBackground = true)
@Composable
fun PreviewReturnBookingSummaryTwo() {
    val bookingInfoState by remember {
        val startMilliseconds = 1672520700000L

        val endMilliseconds = 1672550100000L

        val startDate = Date(startMilliseconds)
        val endDate = Date(endMilliseconds)

        mutableStateOf(
            BookingInfoState(
                BookingType.RETURN,
                true,
                riders = "1x Adult",
                rides = "10 rides",
                rideStart = "Elm Park Bus Stop",
                rideEnd = "Northfield Campus",
                outBound = startDate,
                inBound = endDate
            )
        )
    }

    MeldeliaTheme {
        Surface {
            Column {
                BookingSummary(bookingInfoState = bookingInfoState)
            }
        }
    }
}

/**
 * SINGLE keeps the outbound row but hides the return row, even though inBound is set to endDate
 * here.
 */
@Preview(showBackground = true)
@Composable
fun PreviewSingleBookingSummaryTwo() {
    val bookingInfoState by remember {
        val startMilliseconds = 1672520700000L

        val endMilliseconds = 1672550100000L

        val startDate = Date(startMilliseconds)
        val endDate = Date(endMilliseconds)

        mutableStateOf(
            BookingInfoState(
                bookingType = BookingType.SINGLE,
                riders = "1x Adult",
                rides = "30 rides",
                rideStart = "Elm Park Bus Stop",
                rideEnd = "Northfield Campus",
                outBound = startDate,
                inBound = endDate,
            )
        )
    }

    MeldeliaTheme {
        Surface {
            Column {
                BookingSummary(bookingInfoState = bookingInfoState)
            }
        }
    }
}
