package co.meldelia.booking.domain.payment.usecase

import android.content.Intent
import co.meldelia.booking.domain.model.Payment
import co.meldelia.core.util.Result

interface AuthenticatePaymentUseCase {
    /** Starts the provider's authentication (3-D Secure) of a payment that requires it. */
    suspend fun authenticate(payment: Payment.RequiresAction)

    /** The outcome of that authentication, from the activity result: the provider's intent id. */
    suspend fun onAuthenticationResult(requestCode: Int, data: Intent?): Result<String>
}
