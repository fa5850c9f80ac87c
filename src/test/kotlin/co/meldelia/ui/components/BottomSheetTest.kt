/*
 * Renders the bottom sheet with a title, a message and two actions, one primary and one
 * non-primary with negative style. It then checks that both texts show and that each button runs
 * only its own click handler. The sheet starts expanded, so its content is on screen without a
 * show call.
 */
package co.meldelia.ui.components

import androidx.activity.ComponentActivity
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import co.meldelia.consumer.zeeride.R
import co.meldelia.theme.MeldeliaTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BottomSheetTest {

    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun sheetShowsItsTextsAndEachActionRunsItsOwnClick() {
        val clicked = mutableListOf<String>()
        // The button labels are existing string resources; their text is looked up from the
        // activity below rather than written out.
        val data = BottomSheetData(
            title = "Number already in use",
            message = "Try another phone number.",
            actions = listOf(
                BottomSheetAction(R.string.continue_with_google, onClick = { clicked += "primary" }),
                BottomSheetAction(
                    R.string.error_string_error_unknown,
                    ButtonOptions(isPrimary = false, negativeStyle = true),
                    onClick = { clicked += "negative" }
                ),
            )
        )
        rule.setContent {
            MeldeliaTheme(darkTheme = false) {
                val sheetState: ModalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded)
                MeldeliaBottomSheet(data, sheetState)
            }
        }

        rule.onNodeWithText("Number already in use").assertIsDisplayed()
        rule.onNodeWithText("Try another phone number.").assertIsDisplayed()
        // Clicking the second action first means a handler wired to the wrong button would show up
        // as a wrong order in clicked.
        rule.onNodeWithText(rule.activity.getString(R.string.error_string_error_unknown)).performClick()
        rule.onNodeWithText(rule.activity.getString(R.string.continue_with_google)).performClick()
        assertEquals(listOf("negative", "primary"), clicked)
    }
}
