/*
 * Checks helper rules on their own, with no server or database: email and phone-length validators,
 * the table from error code to string resource, how Retrofit error responses and IO failures
 * become Failure values, and timestamp parsing in two input formats.
 */
package co.meldelia.core

import co.meldelia.consumer.exceptions.Failure
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.domain.validators.isPhoneNumberLength
import co.meldelia.core.domain.validators.isValidEmail
import co.meldelia.core.extension.parseTimestamp
import co.meldelia.core.extension.toFailure
import com.example.coreview.errors.getErrorStringRes
import java.io.IOException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

/**
 * The rules the login and booking jobs rest on: input validation, error mapping, dates.
 */
@RunWith(RobolectricTestRunner::class)
class CoreRulesTest {

    @Test
    fun emailValidator() {
        assertTrue("rider@example.com".isValidEmail())
        assertFalse("rider@".isValidEmail())
        assertFalse("".isValidEmail())
    }

    @Test
    fun phoneNumberLength() {
        // Seven digits pass and six fail; the ten-digit Long passes and fourteen digits fail, so
        // the upper limit lies between ten and thirteen.
        assertTrue(isPhoneNumberLength("7700900"))
        assertTrue(isPhoneNumberLength(7700900123L))
        assertFalse(isPhoneNumberLength("770090"))
        assertFalse(isPhoneNumberLength("77009001234567"))
        // The cast selects the String overload, so null is checked against it.
        assertFalse(isPhoneNumberLength(null as String?))
    }

    @Test
    fun errorCodesMapToMessages() {
        assertEquals(R.string.error_email_taken, getErrorStringRes(2001))
        assertEquals(R.string.error_phone_number_already_in_use, getErrorStringRes(6002))
        // The later entry of a repeated code wins.
        assertEquals(R.string.error_promo_code_used_too_many_times, getErrorStringRes(12024))
        // A code missing from the table falls back to the generic unknown-error string.
        assertEquals(R.string.error_string_error_unknown, getErrorStringRes(424242))
    }

    @Test
    fun serverErrorsBecomeFailures() {
        val body = """{"code": 2001, "message": "Email taken"}""".toResponseBody()
        // The code and message from a 422 body go into BadRequest together with the HTTP status,
        // while a 401 becomes Unauthorized even with an empty JSON body.
        assertEquals(Failure.BadRequest("Email taken", 2001, 422), Response.error<Any>(422, body).toFailure())
        assertEquals(Failure.Unauthorized, Response.error<Any>(401, "{}".toResponseBody()).toFailure())
        // An IOException is treated as a lost network connection.
        assertEquals(Failure.NetworkConnection, IOException().toFailure())
    }

    @Test
    fun apiDatesAreParsedAsUtc() {
        val expected = 1738308600000L // 2025-01-31 07:30 UTC
        // The offset form and the digits-only form must give the same instant; the digits-only
        // form carries no zone and is read as UTC.
        assertEquals(expected, "2025-01-31T07:30:00+00:00".parseTimestamp().time)
        assertEquals(expected, "20250131073000".parseTimestamp().time)
    }
}
