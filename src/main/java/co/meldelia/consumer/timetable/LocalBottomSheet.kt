package co.meldelia.consumer.timetable

import com.google.accompanist.navigation.material.BottomSheetNavigatorSheetState
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

/**
 * The shape of the modal sheet that hosts the bottom-sheet destinations; a screen may swap it
 * (ProductActivity reads the value when it lays the sheet out).
 */
val LocalBottomSheetShape = compositionLocalOf<MutableState<Shape>> { mutableStateOf(RoundedCornerShape(34)) }

/**
 * The state of that sheet, when the host has one (ProductActivity); null elsewhere.
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
val LocalBottomSheetState = compositionLocalOf<BottomSheetNavigatorSheetState?> { null }
