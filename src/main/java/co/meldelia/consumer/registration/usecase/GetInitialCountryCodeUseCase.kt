package co.meldelia.consumer.registration.usecase

import android.content.Context
import android.telephony.TelephonyManager
import co.meldelia.consumer.registration.ui.model.Country
import java.util.Locale

/**
 * The country the phone number field starts with: the SIM's or network's country, else the
 * device locale's, else the United Kingdom.
 */
class GetInitialCountryCodeUseCase(private val context: Context) {

    operator fun invoke(): Country {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val iso = listOf(telephony?.simCountryIso, telephony?.networkCountryIso, Locale.getDefault().country)
            .firstOrNull { !it.isNullOrBlank() && callingCodes.containsKey(it.uppercase(Locale.ROOT)) }
            ?.uppercase(Locale.ROOT)
            ?: DEFAULT_ISO
        return Country(iso, callingCodes.getValue(iso))
    }

    companion object {
        private const val DEFAULT_ISO = "GB"

        /** Calling codes of the countries the app is offered in and their neighbours. */
        val callingCodes = mapOf(
            "GB" to 44, "IE" to 353, "NL" to 31, "BE" to 32, "DE" to 49, "FR" to 33, "ES" to 34,
            "PT" to 351, "IT" to 39, "AT" to 43, "CH" to 41, "DK" to 45, "SE" to 46, "NO" to 47,
            "FI" to 358, "PL" to 48, "US" to 1, "CA" to 1
        )
    }
}
