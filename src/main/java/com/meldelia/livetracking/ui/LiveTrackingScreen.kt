/*
 * Renders the live-tracking screen as a bottom sheet scaffold, with tracking details in the sheet
 * and a map with a top bar in the body. The view model's view state is collected once and passed
 * to both the sheet content and LiveTrackingViewStates. LiveTrackingViewStates picks a map
 * composable by the state's type. While in progress, the map gets a bus marker when a bus location
 * exists, plus pickup and drop-off pins. Completed and not-started states show only the two pins,
 * with a zero heading.
 */
package com.meldelia.livetracking.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import co.meldelia.consumer.zeeride.R
import co.meldelia.ui.components.DynamicTopBar

import com.meldelia.livetracking.domain.model.LiveTrackingPinState

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun LiveTrackingScreen(viewModel: LiveTrackingViewModel, onBackClick: () -> Unit) {
    // The sheet starts expanded, and with swiping disabled and an empty drag handle below, the
    // user cannot collapse it.
    val sheetState = rememberStandardBottomSheetState(initialValue = SheetValue.Expanded)
    val scaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = sheetState)
    // Kept as a State so LiveTrackingViewStates reads the value itself; the sheet content reads it
    // too, so both follow each emission.
    val viewState = viewModel.viewState.collectAsState()
    BottomSheetScaffold(
        sheetContent = {
            TrackingBottomSheetContent(state = viewState.value)
        },
        scaffoldState = scaffoldState,
        sheetShape = RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp),
        sheetContainerColor = MaterialTheme.colorScheme.surface,
        sheetTonalElevation = 0.dp,
        sheetShadowElevation = 15.dp,
        sheetDragHandle = {},
        sheetSwipeEnabled = false,
        containerColor = MaterialTheme.colorScheme.background,
        content = { innerPadding ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
            ) {
                Box(modifier = Modifier.padding(0.dp)) {
                    LiveTrackingViewStates(viewState)
                }
                // Placed after the map inside the same Box, so the top bar draws over it at a 16
                // dp inset.
                DynamicTopBar(
                    onBackClick = { onBackClick() },
                    modifier = Modifier.padding(16.dp),
                    icon = R.drawable.ic_arrow_left
                )

            }
        }
    )

}

@Composable
fun LiveTrackingView(parameters: MarkerViewParameters?, progress: LiveTrackingViewState.InProgress) {
    val pinStates = progress.liveTrackingUi.pinStatesUi

    // For example, isStartOn true picks the pickup_incomming drawable and false picks
    // pickup_passed; the drop-off pin follows isFinishOn the same way.
    val pickupId =
        if (pinStates.isStartOn) R.drawable.pickup_incomming
        else R.drawable.pickup_passed

    val pickupParameter = MarkerViewParameters(
        pinStates.pickupLocation,
        pickupId
    )

    val dropOffId =
        if (pinStates.isFinishOn) R.drawable.dropoff_green_pin
        else R.drawable.dropoff_gray_pin

    val dropoffParameter = MarkerViewParameters(
        pinStates.dropOffLocation,
        dropOffId
    )

    // parameters is null when there is no current bus location, so the map then receives no bus
    // marker.
    LiveTrackingMapView(
        parameters,
        pickupParameter,
        dropoffParameter,
        progress.liveTrackingUi.heading,
        R.raw.meldelia_map_style
    )
}

@Composable
fun PickupAndDropOffView(pinState: LiveTrackingPinState) {
    val pickupId =
        if (pinState.isStartOn) R.drawable.pickup_incomming
        else R.drawable.pickup_passed

    val pickupParameter = MarkerViewParameters(
        pinState.pickupLocation,
        pickupId
    )

    val dropOffId =
        if (pinState.isFinishOn) R.drawable.dropoff_green_pin
        else R.drawable.dropoff_gray_pin

    val dropoffParameter = MarkerViewParameters(
        pinState.dropOffLocation,
        dropOffId
    )
    // No bus marker is passed and the heading is fixed at 0.
    LiveTrackingMapView(null, pickupParameter, dropoffParameter, 0.0f, R.raw.meldelia_map_style)
}

@Composable
fun LiveTrackingViewStates(state: State<LiveTrackingViewState>) {
    // Error leaves the map area empty, and any other state type falls to else and draws nothing.
    when (val progress = state.value) {
        is LiveTrackingViewState.InProgress -> {
            LiveTrackingView(
                progress.liveTrackingUi.currentBusLocation?.let {
                    MarkerViewParameters(
                        it,
                        R.drawable.bus_marker
                    )
                },
                progress
            )

        }

        is LiveTrackingViewState.Completed -> {
            PickupAndDropOffView(progress.liveTrackingUi.pinStatesUi)
        }

        is LiveTrackingViewState.Error -> {

        }

        is LiveTrackingViewState.NotStarted -> {
            // NotStarted carries pinStatesUi directly, unlike Completed, which holds it inside
            // liveTrackingUi.
            PickupAndDropOffView(progress.pinStatesUi)
        }

        else -> Unit
    }
}
