/*
 * Renders the live-tracking bottom sheet from a LiveTrackingViewState. TrackingBottomSheetContent
 * takes TripInfo from the Completed or InProgress state, derives a pick-up or drop-off time line
 * and a status headline from its TripStatus, and passes the same TripInfo to VehicleInfo for the
 * bus icon, vehicle text and registration chip. Without trip info, both texts are empty and the
 * vehicle row is left out. Two previews render each composable inside MeldeliaTheme.
 */
package com.meldelia.livetracking.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import co.meldelia.consumer.zeeride.R
import co.meldelia.core.extension.formatTime
import co.meldelia.theme.MeldeliaTheme
import co.meldelia.theme.bodyStyle
import co.meldelia.theme.chipBackgroundColor
import co.meldelia.theme.chipTextColor
import co.meldelia.theme.headlineStyle
import co.meldelia.theme.overlineStyle
import co.meldelia.theme.primaryTextColor
import co.meldelia.ui.components.DefaultSpacer

import com.meldelia.livetracking.ui.TripStatus.APPROACHING_PICKUP
import com.meldelia.livetracking.ui.TripStatus.COMPLETED
import com.meldelia.livetracking.ui.TripStatus.MIDWAY

import java.util.Date

import kotlin.text.isNotBlank

@Composable
fun TrackingBottomSheetContent(
    state: LiveTrackingViewState,
) {
    // NotStarted and Error give null here, which blanks both texts below and skips VehicleInfo.
    val tripInfo = when (state) {
        is LiveTrackingViewState.Completed -> state.liveTrackingUi.pinStatesUi.tripInfo
        is LiveTrackingViewState.InProgress -> state.liveTrackingUi.pinStatesUi.tripInfo
        else -> null
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp)
    ) {
        Text(
            text = when (tripInfo?.tripStatus) {
                // A null arrivalTime still shows the label, e.g. "Pick-up at " with nothing after
                // it.
                APPROACHING_PICKUP -> "Pick-up at ${tripInfo?.arrivalTime?.formatTime() ?: ""}"
                // Midway and completed trips share the drop-off wording, showing the time from
                // arrivalTime.
                MIDWAY, COMPLETED -> "Drop-off at ${tripInfo?.arrivalTime?.formatTime() ?: ""}"
                null -> ""
            },
            style = MaterialTheme.typography.overlineStyle(),
        )
        Text(
            text = when (tripInfo?.tripStatus) {
                // A trip still under way, before or after pick-up, reads as Scheduled.
                APPROACHING_PICKUP, MIDWAY -> "Scheduled"
                COMPLETED -> "Completed"
                else -> ""
            },
            color = when (tripInfo?.tripStatus) {
                // Only completed trips get this fixed colour; all other cases use the theme's
                // primary text colour.
                COMPLETED -> Color(0xFF009B92)
                else -> MaterialTheme.colorScheme.primaryTextColor
            },
            style = MaterialTheme.typography.headlineStyle(),
        )
        DefaultSpacer()
        // The smart-cast it is non-null, so VehicleInfo always receives a real TripInfo.
        tripInfo?.let { VehicleInfo(tripInfo = it) }
        DefaultSpacer(16f)
    }
}

@Composable
fun VehicleInfo(tripInfo: TripInfo) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Image(
            painterResource(id = R.drawable.ic_bus2),
            contentDescription = "busIcon",
        )
        DefaultSpacer(8f)
        Column {
            // Long vehicle descriptions are cut off after two lines.
            Text(text = tripInfo.vehicleInfo, maxLines = 2, style = MaterialTheme.typography.headlineStyle())
            DefaultSpacer(8f)
            // A blank registration number drops the chip entirely instead of drawing an empty
            // rounded background.
            if (tripInfo.registrationNumber.isNotBlank()) Text(
                text = tripInfo.registrationNumber,
                modifier = Modifier
                    .background(
                        color = MaterialTheme.colorScheme.chipBackgroundColor,
                        shape = RoundedCornerShape(
                            4.dp
                        )
                    )
                    .padding(
                        horizontal = 8.dp,
                        vertical = 3.dp
                    ),
                color = MaterialTheme.colorScheme.chipTextColor,
                style = MaterialTheme.typography.bodyStyle()
                    .copy(fontWeight = FontWeight(600))
            )
        }
    }
}

@Preview
@Composable
private fun TrackingBottomSheetContentPreview() {
    MeldeliaTheme {
        // The Error state has no trip info, so this preview shows only empty texts and spacers.
        TrackingBottomSheetContent(state = LiveTrackingViewState.Error())
    }
}

@Preview
@Composable
private fun VehicleInfoPreview() {
    MeldeliaTheme {
        // Sample data with MIDWAY status and a non-blank registration, so the chip is drawn.
        VehicleInfo(
            tripInfo = TripInfo(
                vehicleInfo = "Vehicle",
                registrationNumber = "AB12 CDE",
                tripStatus = MIDWAY,
                arrivalTime = Date()
            )
        )
    }
}
