/*
 * Loads the businesses the user has bought products from. It calls the service on the IO context
 * and maps each item to its product name, the transport manager's contact info and a help-centre
 * flag. A non-success HTTP status becomes a Fail built from the response, other exceptions become
 * a Fail built from the exception, and cancellation is rethrown.
 */
package co.meldelia.core.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import co.meldelia.api.service.MeldeliaService
import co.meldelia.consumer.threading.ioContext
import co.meldelia.core.data.model.PhoneNumber
import co.meldelia.core.data.model.TransportMangerInfo
import co.meldelia.core.extension.toFailure
import co.meldelia.core.util.Result
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import timber.log.Timber

@StabilityInferred(parameters = 0)
@Singleton
class GetPurchasedBusinessesUseCaseImpl constructor(
    private val service: MeldeliaService
) : GetPurchasedBusinessesUseCase {

    /**
     * Maps each purchased product to its product name, the business's contact details and its
     * help-centre option. Any error other than cancellation comes back as Fail instead of being thrown.
     */
    override suspend fun getPurchasedBusinesses(): Result<List<ProductWithTransportManagerInfo>> {
        return try {
            withContext(ioContext) {
                Timber.d("GetPurchasedBusinessesUseCaseImpl")
                val response = service.getPurchasedBusinesses()
                // Success is judged from the raw HTTP status. A 2xx response with no body
                // therefore reaches the !! below and throws a NullPointerException, which the
                // generic catch turns into Fail.
                if (response.raw().isSuccessful) {
                    Timber.d("GetPurchasedBusinessesUseCaseImpl response.isSuccessful")
                    Result.Success(response.body()!!.map {
                        ProductWithTransportManagerInfo(
                            productName = it.productName,
                            transportManagerInfo = TransportMangerInfo(
                                id = it.business.id,
                                name = it.business.name,
                                email = it.business.contactInfo.email,
                                phoneNumber = it.business.contactInfo.phone?.let { phone ->
                                    PhoneNumber(
                                        phone.country_code,
                                        phone.number,
                                        phone.prefix
                                    )
                                }
                            ),
                            showHelpCenter = it.business.options.showHelpCenter
                        )
                    })
                } else {
                    Timber.d("GetPurchasedBusinessesUseCaseImpl response.isSuccessful else")
                    Result.Fail(response.toFailure())
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancellation propagates instead of being reported as a Fail.
            throw e
        } catch (e: Exception) {
            Result.Fail(e.toFailure())
        }
    }
}
