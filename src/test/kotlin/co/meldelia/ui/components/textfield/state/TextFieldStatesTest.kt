/*
 * Checks the text field states: which inputs each one accepts, and the error text each gives for a
 * rejected input. One state object is fed several inputs in turn, so the tests also show that each
 * updateText replaces the previous verdict.
 */
package co.meldelia.ui.components.textfield.state

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextFieldStatesTest {

    @Test
    fun emailStateAcceptsWellFormedAddressAndRejectsMalformedOne() {
        val state = EmailState()

        state.updateText("ana.rider@example.co.uk")
        assertTrue(state.isValid)
        assertNull(state.getError())

        state.updateText("ana.rider@example")
        assertFalse(state.isValid)
        assertEquals("Invalid email address: ana.rider@example", state.getError())
    }

    @Test
    fun accountNumberNeedsExactlyEightDigits() {
        val state = AccountNumberState()
        // With exactly eight digits required, only the first input is valid; seven digits, nine
        // digits, or eight characters including a letter all fail.
        val verdicts = listOf("12345678", "1234567", "123456789", "1234567a").map {
            state.updateText(it)
            state.isValid
        }
        assertEquals(listOf(true, false, false, false), verdicts)
    }

    @Test
    fun blankAddressAndNameAreRejectedWithTheirMessages() {
        // A whitespace-only address fails just like an empty name.
        val address = AddressState().apply { updateText("   ") }
        val name = FullNameState().apply { updateText("") }
        assertEquals("Please enter a valid address", address.getError())
        assertEquals("Please enter a name as displayed on your bank account details", name.getError())

        address.updateText("1 High Street")
        name.updateText("Ana Rider")
        assertTrue(address.isValid && name.isValid)
    }

    @Test
    fun genericRegexStateMatchesTheWholeInputAndReportsItsError() {
        val state = GenericRegexState("Enter a UK postcode", Regex("[A-Z]{1,2}[0-9][A-Z0-9]? ?[0-9][A-Z]{2}"))

        state.updateText("SW1A 1AA")
        assertNull(state.getError())

        // The postcode pattern matches at the start, but the trailing text makes the state reject
        // it, so the whole input has to match.
        state.updateText("SW1A 1AA, London")
        assertEquals("Enter a UK postcode", state.getError())
    }
}
