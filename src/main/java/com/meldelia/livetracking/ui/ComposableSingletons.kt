/*
 * Keeps composable lambdas as vals of nested objects, so each lambda is built once when its object
 * is first used and then reused. One object holds the bottom-sheet drag handle. The other holds
 * two bottom-sheet content blocks built with fixed values: a not-started tracking sheet and a
 * vehicle info card.
 */
package com.meldelia.livetracking.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import co.meldelia.consumer.zeeride.R
import co.meldelia.core.domain.model.timeline.Location
import co.meldelia.theme.handleColor

import com.meldelia.livetracking.domain.model.LiveTrackingPinState

import java.util.Date

internal object ComposableSingletons {
    internal object LiveTrackingScreenLambdas {
        // Drag handle shown at the top of the bottom sheet
        val handle: @Composable () -> Unit = {
            Box(
                modifier = Modifier,
            ) {
                // A null contentDescription makes accessibility services treat the icon as
                // decorative. The 8dp top and 16dp bottom padding space it from the sheet content.
                Icon(
                    painter = painterResource(id = R.drawable.ic_handle),
                    tint = MaterialTheme.colors.handleColor(),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(bottom = 16.dp, top = 8.dp)
                )
            }
        }
    }

    internal object TrackingBottomSheetContentLambdas {
        /**
         * The three positional false values map to isStartOn, isFinishOn and stopPooling in
         * declaration order, so reordering LiveTrackingPinState's fields would change their
         * meaning. Both locations sit at latitude 0.0, longitude 0.0, and tripInfo is null.
         */
        val notStartedContent: @Composable () -> Unit = {
            TrackingBottomSheetContent(
                state = LiveTrackingViewState.NotStarted(
                    pinStatesUi = LiveTrackingPinState(
                        false,
                        false,
                        false,
                        Location(longitude = 0.0, latitude = 0.0),
                        Location(longitude = 0.0, latitude = 0.0),
                        null
                    )
                )
            )
        }

        val vehicleInfoContent: @Composable () -> Unit = {
            Column {
                // Date() is read each time this lambda runs, so arrivalTime is the time of that
                // composition, not a fixed value.
                VehicleInfo(tripInfo = TripInfo(
                    vehicleInfo = "Vehicle Info",
                    registrationNumber = "Registration Number",
                    tripStatus = TripStatus.MIDWAY,
                    arrivalTime = Date()
                ))
            }
        }
    }
}
