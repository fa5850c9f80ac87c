/*
 * Fetches a business on the I/O context and builds a TransportMangerInfo from its id and name plus
 * the rider helpline of one market. The result is null when the response fails or has no body.
 */
package co.meldelia.core.domain.usecase

import co.meldelia.api.service.MeldeliaService
import co.meldelia.consumer.threading.ioContext
import co.meldelia.core.data.model.PhoneNumber
import co.meldelia.core.data.model.TransportMangerInfo
import kotlinx.coroutines.withContext

class GetTransportMangerInfoUseCase(
    private val service: MeldeliaService
) {
    suspend operator fun invoke(businessId: String, marketId: String): TransportMangerInfo? {
        return withContext(ioContext) {
            val resp = service.getBusiness(businessId)
            // A non-successful response yields null without reading the body.
            if (!resp.isSuccessful) {
                return@withContext null
            }
            resp.body()?.let {
                val data = it.data
                // If the markets map is missing or has no entry for marketId, the helpline is
                // null. Email and phone then come back null, while id and name are still filled.
                val market = data.markets?.get(marketId)
                val helpline = market?.riderHelpline
                val phone = helpline?.phone?.let { phone ->
                    PhoneNumber(
                        countryCode = phone.country_code,
                        number = phone.number,
                        prefix = phone.prefix
                    )
                }

                return@withContext TransportMangerInfo(
                    id = data.id,
                    name = data.name,
                    email = helpline?.email,
                    phoneNumber = phone
                )
            }
            // Reached only when the response body is null.
            return@withContext null
        }
    }
}
