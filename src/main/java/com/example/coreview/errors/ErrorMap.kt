/*
 * Maps numeric error codes to string resource ids and resolves them to text. `getErrorStringRes`
 * looks up the code and falls back to the unknown-error string, and `getErrorMessage` turns that
 * id into text through a Context. Many codes share one message. 12024 and 12025 each appear twice,
 * so they resolve to `error_promo_code_used_too_many_times` and
 * `error_promo_code_not_valid_on_client`.
 */
package com.example.coreview.errors

import android.content.Context

import co.meldelia.consumer.zeeride.R

// Error codes to string resources; for a repeated code the later entry wins.
@JvmField
val errorMessages = mapOf(
    0 to R.string.error_string_error_unknown,
    1 to R.string.travel_pass_management_alert_allow_one_way_error,
    1000 to R.string.error_invalid_credentials,
    2001 to R.string.error_email_taken,
    2002 to R.string.error_phone_number_taken,
    2031 to R.string.error_not_valid_email,
    3003 to R.string.error_invalid_email,
    4004 to R.string.error_email_already_in_use,
    5005 to R.string.error_verify_phone_number_code_incorrect,
    6001 to R.string.error_email_already_in_use,
    6002 to R.string.error_phone_number_already_in_use,
    8008 to R.string.error_string_error_8008,
    9008 to R.string.error_string_error_8008,
    8027 to R.string.error_booking_too_late,
    99033 to R.string.error_string_error_8008,
    10008 to R.string.error_string_error_10008,
    10033 to R.string.error_string_error_8008,
    12009 to R.string.error_promo_code_not_valid,
    12011 to R.string.error_reservation_expired,
    12019 to R.string.error_promo_code_not_valid,
    12020 to R.string.error_promo_code_not_valid_number_of_seats,
    12021 to R.string.error_promo_code_expired,
    12022 to R.string.error_promo_code_not_valid_wrong_product,
    12023 to R.string.error_promo_code_not_valid_too_many_times,
    12024 to R.string.error_promo_code_not_valid,
    12025 to R.string.error_promo_code_not_valid,
    12024 to R.string.error_promo_code_used_too_many_times,
    12025 to R.string.error_promo_code_not_valid_on_client,
    12026 to R.string.error_promo_code_not_valid_wrong_product,
    12035 to R.string.error_promo_code_not_valid,
    13011 to R.string.error_reservation_expired,
    13028 to R.string.error_reservation_already_purchachsed,
    13047 to R.string.error_reservation_already_purchachsed_this_product,
    14007 to R.string.error_string_error_unknown,
    15007 to R.string.error_string_error_unknown,
    15003 to R.string.error_string_error_unknown,
    16007 to R.string.error_change_password_invalid_email,
    18008 to R.string.error_string_error_18008,
    18013 to R.string.error_string_error_18013,
    18015 to R.string.error_string_error_18015,
    18016 to R.string.error_string_error_18016,
    22047 to R.string.error_string_error_13047
)

/**
 * Never returns null. For example, 12021 gives `error_promo_code_expired`, an unlisted code such
 * as 7 falls back to the unknown-error string, and 0 reaches that same string through its explicit
 * entry.
 */
fun getErrorStringRes(errorCode: Int): Int = errorMessages[errorCode] ?: R.string.error_string_error_unknown

/**
 * The result is null only when `context` is null. Otherwise a string is always produced, because
 * the resource id is never null.
 */
fun getErrorMessage(errorCode: Int, context: Context?) = context?.getString(getErrorStringRes(errorCode))
