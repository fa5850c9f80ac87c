package co.meldelia.consumer.registration.usecase

import android.content.Context

/**
 * Has no body; it only keeps the Context passed in.
 */
class GetInitialCountryCodeUseCase(private val context: Context)
