/*
 * Builds a live list that pairs each passenger type selected for a purchase with its rider and the
 * passenger type's name. It first calls getRiders on the rider repository. It then combines the
 * purchase's observed selections with the observed riders, so an emission from either flow
 * recomputes the whole list. Exceptions other than cancellation that are raised while the flows
 * are set up are logged and replaced by a flow holding one empty list.
 */
package co.meldelia.core.domain.usecase

import co.meldelia.core.data.repository.PassengerTypeRepository
import co.meldelia.core.data.repository.RiderRepositoryImpl
import co.meldelia.core.data.repository.PelviRoRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import timber.log.Timber

class GetRidersForProductPurchaseUseCaseImpl(
    private val riderRepositoryImpl: RiderRepositoryImpl,
    private val pelviRoRepository: PelviRoRepository,
    private val passengerTypeRepository: PassengerTypeRepository
) : GetRidersForProductPurchaseUseCase {

    override suspend fun invoke(purchaseId: String): Flow<List<RiderWithPassengerType>> =
        try {
            Timber.d("Getting riders for purchaseId: $purchaseId")
            // The returned value is discarded, and the call completes before either flow is
            // obtained.
            riderRepositoryImpl.getRiders()
            val selectedPassengerTypesFlow = pelviRoRepository.observePelviRo(purchaseId)
            val ridersFlow = riderRepositoryImpl.observeRiders()

            selectedPassengerTypesFlow.combine(ridersFlow) { selectedPassengerTypes, riders ->
                Timber.d("Updating riders.")
                // This mapping runs at collection, outside the try: a riderId with no matching
                // rider yields a null rider. An entry without a riderId is a free seat.
                selectedPassengerTypes
                    .map { selectedPassengerType ->
                        val rider = selectedPassengerType.riderId?.let { id -> riders.firstOrNull { it.id == id } }
                        // This runs for each entry on every recomputation, so three selections
                        // make three lookups per emission.
                        val passengerType = passengerTypeRepository
                            .getPassengerTypeById(id = selectedPassengerType.passengerTypeId)
                        RiderWithPassengerType(rider, passengerType.name, selectedPassengerType.passengerTypeId)
                    }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e)
            flowOf(listOf())
        }
}
