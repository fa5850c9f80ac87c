/*
 * Adapts the Stripe Android SDK to the PaymentProvider interface for one product, turning the
 * SDK's callback-based calls into suspend functions. Each call first goes through getStripe, which
 * builds a Stripe client on first use from the key in the product's market payment data and then
 * caches it. Payment results resolve to the intent id or an error, and payment-method creation
 * resolves to the created PaymentMethod.
 */
package co.meldelia.booking.domain.payment.domain.model

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import co.meldelia.core.data.dao.PaymentMethodDao
import co.meldelia.core.data.model.PaymentProvider
import co.meldelia.core.data.model.Product
import co.meldelia.core.data.repository.MarketRepository
import co.meldelia.core.di.scope.ActivityScope
import co.meldelia.core.extension.toFailure
import co.meldelia.core.util.Result
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.StripeIntent
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.runBlocking
import timber.log.Timber

@ActivityScope
class PaymentProviderStripe(
    private val context: Context,
    private val marketRepository: MarketRepository,
    private val product: Product,
    private val paymentMethodDao: PaymentMethodDao
) : PaymentProvider<PaymentMethodCreateParams> {

    /**
     * Null until getStripe first runs; afterwards the same client serves every call on this
     * instance.
     */
    private var stripe: Stripe? = null

    override suspend fun handleNextActionForPayment(activity: ComponentActivity, message: String) {
        getStripe().handleNextActionForPayment(activity, message)
    }

    /**
     * Bridges the SDK's result callback into a suspend call; the coroutine resumes once, from
     * whichever callback fires.
     */
    override suspend fun handlePaymentResult(requestCode: Int, data: Intent?) = suspendCoroutine<Result<String>> { contd ->
        runBlocking {

            getStripe().onPaymentResult(requestCode, data, object: ApiResultCallback<PaymentIntentResult> {

                override fun onSuccess(result: PaymentIntentResult) {

                    val status = result.intent.status
                    Timber.d(status.toString())
                    // RequiresConfirmation is treated like Succeeded here, so both return the
                    // intent id.
                    if (status == StripeIntent.Status.Succeeded || status == StripeIntent.Status.RequiresConfirmation) {

                        contd.resume(Result.Success(result.intent.id!!))
                    } else {

                        // Any other status, such as Canceled, is thrown as an exception rather
                        // than returned as Result.Fail.
                        contd.resumeWithException(Exception(status.toString()))
                    }
                }

                override fun onError(exception: Exception) {

                    // SDK errors, unlike unexpected statuses, come back as a Fail value instead of
                    // being thrown.
                    contd.resume(Result.Fail(exception.toFailure()))
                }
            })
        }
    }

    /**
     * Suspends until Stripe reports the created method; SDK errors are rethrown to the caller.
     */
    override suspend fun createPaymentMethod(params: PaymentMethodCreateParams) = suspendCoroutine<PaymentMethod> { contd ->
        runBlocking {

            getStripe().createPaymentMethod(params, null,  null, object: ApiResultCallback<PaymentMethod> {

                override fun onSuccess(result: PaymentMethod) {

                    Timber.d("onSuccess creating payment method $result")
                    contd.resume(result)
                }

                override fun onError(exception: Exception) {

                    Timber.d(exception)
                    contd.resumeWithException(exception)
                }
            })
        }
    }

    suspend fun getStripe(): Stripe {
        if (stripe == null) {
            // The market is looked up only on first use, so a later change to its key does not
            // reach this cached client.
            val market = marketRepository.getMarketById(product.marketId)
            stripe = Stripe(context, market.paymentProviderData.key)
        }
        return stripe!!
    }
}
