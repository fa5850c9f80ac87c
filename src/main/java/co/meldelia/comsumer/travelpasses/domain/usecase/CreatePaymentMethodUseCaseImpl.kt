/*
 * Registers a card as a payment method for a travel pass. The pass leads to its market, and the
 * market's provider key and account name drive both calls. The card is first created with Stripe,
 * and the callback is turned into a suspending result. The Stripe id is then sent to the backend.
 * A local record is stored only once the backend accepts it, and every failure except cancellation
 * is returned as Result.Fail.
 */
package co.meldelia.comsumer.travelpasses.domain.usecase

import android.content.Context
import co.meldelia.api.model.request.CreateCreditCardRequest
import co.meldelia.api.service.MeldeliaService
import co.meldelia.core.data.dao.PaymentMethodDao
import co.meldelia.core.data.model.PaymentMethod
import co.meldelia.core.data.repository.MarketRepository
import co.meldelia.core.data.repository.PelviRoRepository
import co.meldelia.core.di.scope.ActivityScope
import co.meldelia.core.domain.usecase.CreatePaymentMethodUseCase
import co.meldelia.core.domain.usecase.GetUserUseCase
import co.meldelia.core.extension.toFailure
import co.meldelia.core.util.Result
import com.stripe.android.ApiResultCallback
import com.stripe.android.Stripe
import com.stripe.android.model.PaymentMethodCreateParams
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.runBlocking
import timber.log.Timber
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * The context only builds the Stripe client. The two repositories supply the market data, and the
 * DAO keeps the local copy.
 */
@ActivityScope
class CreatePaymentMethodUseCaseImpl(
    val context: Context,
    val marketRepository: MarketRepository,
    val pelviRoRepository: PelviRoRepository,
    val meldeliaService: MeldeliaService,
    private val paymentMethodDao: PaymentMethodDao,
    private val getUser: GetUserUseCase

) : CreatePaymentMethodUseCase {
    override suspend operator fun invoke(
        params: PaymentMethodCreateParams,
        label: String,
        pelviRoId: String,
        saveToProfile: Boolean,
        paymentAccount: String
    ): Result<PaymentMethod> {

        return try {
            val pelviRo = pelviRoRepository.getPelviRo(pelviRoId)
            val market = marketRepository.getMarketById(pelviRo.marketId)
            // The continuation is resumed from the Stripe callback, once on success or once with
            // the error, and invoke suspends until then.
            val stripeMethod = suspendCoroutine<com.stripe.android.model.PaymentMethod> { continuation ->
                runBlocking {
                    Stripe(context, market.paymentProviderData.key).createPaymentMethod(
                        paymentMethodCreateParams = params,
                        callback = object : ApiResultCallback<com.stripe.android.model.PaymentMethod> {
                            override fun onSuccess(result: com.stripe.android.model.PaymentMethod) {
                                Timber.d("onSuccess creating payment method $result")
                                continuation.resume(result)
                            }

                            override fun onError(e: Exception) {
                                Timber.d(e)
                                continuation.resumeWithException(e)
                            }

                        }
                    )
                }
            }
            // The label is sent as the postcode. A Stripe method without an id throws here and
            // ends up as Result.Fail below.
            val request = CreateCreditCardRequest(
                product_purchase_id = pelviRoId,
                payment_account = market.paymentProviderData.accountName,
                postcode = label,
                token = stripeMethod.id!!
            )

            val response = meldeliaService.createCreditCard(request)
            // A non-2xx status, such as 402, returns Fail before anything is written locally.
            if (!response.raw().isSuccessful) {
                return Result.Fail(response.toFailure())
            }

            // The id is a fresh random UUID, so adding the same card twice yields two rows. A card
            // missing brand data or expiry throws and becomes Fail.
            val paymentMethod = PaymentMethod(
                UUID.randomUUID().toString(),
                getUser.getUserId(),
                stripeMethod.card!!.brand.code,
                stripeMethod.card!!.last4,
                label,
                saveToProfile,
                true,
                null,
                stripeMethod.card!!.expiryMonth!!,
                stripeMethod.card!!.expiryYear!!,
                null,
                null,
                market.paymentProviderData.accountName
            )

            // The insert runs only after both Stripe and the backend succeeded.
            paymentMethodDao.insert(arrayOf(paymentMethod))
            return Result.Success(paymentMethod)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Stripe errors resumed into the continuation arrive here and are converted to Fail.
            Timber.e(e)
            return Result.Fail(e.toFailure())
        }
    }
}
