/*
 * Runs Stripe's authentication for a payment the backend flagged as needing action, then reads the
 * outcome. authenticate must run first: it hands the payment's client secret to the provider along
 * with the activity. onAuthenticationResult is later given the request code and data of the
 * activity result, and returns the provider's answer. Any provider exception comes back as
 * Result.Fail.
 */
package co.meldelia.booking.domain.payment.usecase

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import co.meldelia.booking.domain.model.Payment
import co.meldelia.booking.domain.repository.PaymentRepositoryImpl
import co.meldelia.core.data.model.PaymentProvider
import co.meldelia.core.di.scope.ActivityScope
import co.meldelia.core.extension.toFailure
import co.meldelia.core.util.Result
import kotlinx.coroutines.CancellationException

/**
 * 3-D Secure through Stripe, shown over the booking activity.
 */
@ActivityScope
class AuthenticatePaymentUseCaseStripe(
    private val activity: Activity,
    private val paymentProvider: PaymentProvider<*>,
    private val paymentRepository: PaymentRepositoryImpl
) : AuthenticatePaymentUseCase {

    override suspend fun authenticate(payment: Payment.RequiresAction) {
        // The cast throws ClassCastException unless the injected Activity is a ComponentActivity.
        paymentProvider.handleNextActionForPayment(activity as ComponentActivity, payment.clientSecret)
    }

    override suspend fun onAuthenticationResult(requestCode: Int, data: Intent?): Result<String> = try {
        paymentProvider.handlePaymentResult(requestCode, data)
    } catch (e: CancellationException) {
        // Cancellation is rethrown ahead of the general catch so the coroutine still stops instead
        // of reporting a Fail.
        throw e
    } catch (e: Exception) {
        // The provider throws when the intent ended in any state other than paid.
        Result.Fail(e.toFailure())
    }
}
