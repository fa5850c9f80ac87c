/*
 * Bottom sheet with a title, an explanation and one button, tied to the timetable view model
 * through timeTableViewModel(). The button calls dismissInvalidCombination on that view model and
 * then navigates up, leaving the sheet.
 */
package co.meldelia.consumer.product.ui.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.meldelia.consumer.timetable.timeTableViewModel
import co.meldelia.consumer.zeeride.R
import co.meldelia.theme.BodyAvenir
import co.meldelia.theme.BodyBold
import co.meldelia.theme.bodyText
import co.meldelia.ui.components.DefaultSpacer
import co.meldelia.ui.components.button.PrimaryButton
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * The sheet shown when the chosen pickup and drop-off share no route: it explains that and closes
 * back to the timetable, where the user picks other stops.
 */
@Composable
fun InvalidStopCombinationBottomSheet(navigator: DestinationsNavigator) {
    // Obtained through the same timeTableViewModel() helper that ProductScreen uses to set the
    // product.
    val viewModel = timeTableViewModel()
    // Tagged "invalidStopCombination" so UI tests can find the sheet.
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("invalidStopCombination")) {
        Text(
            text = stringResource(R.string.invalid_stop_combination_title),
            style = BodyBold,
            color = MaterialTheme.colors.bodyText
        )
        // A smaller gap between title and body than the one before the button.
        DefaultSpacer(8f)
        Text(text = stringResource(R.string.invalid_stop_combination_body), style = BodyAvenir)
        DefaultSpacer(16f)
        PrimaryButton(cta = stringResource(R.string.invalid_stop_combination_button)) {
            // The view model is updated first; navigateUp then closes the sheet.
            viewModel.dismissInvalidCombination()
            navigator.navigateUp()
        }
    }
}
