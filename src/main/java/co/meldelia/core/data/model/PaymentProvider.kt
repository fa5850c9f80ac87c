package co.meldelia.core.data.model

import android.content.Intent
import androidx.activity.ComponentActivity
import co.meldelia.core.util.Result
import com.stripe.android.model.PaymentMethod

/**
 * A card payment provider (Stripe). P is the provider's payment method parameters.
 */
interface PaymentProvider<P> {
    /** Starts the provider's next step of a payment (3-D Secure) for the intent's [message] (its client secret). */
    suspend fun handleNextActionForPayment(activity: ComponentActivity, message: String)

    /** The provider's answer to that step: the payment intent id when it is paid. */
    suspend fun handlePaymentResult(requestCode: Int, data: Intent?): Result<String>

    /** Creates a payment method at the provider; throws what the provider refuses. */
    suspend fun createPaymentMethod(params: P): PaymentMethod
}
