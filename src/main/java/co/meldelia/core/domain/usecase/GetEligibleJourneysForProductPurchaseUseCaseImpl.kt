/*
 * Fetches the journeys a purchase is eligible for and builds a JourneyOptions around one travel
 * plan. invoke requests journey groups for the purchase, returns NoEligibleJourneys when none come
 * back, then fetches the product and reads its booking deadline. It passes the journeys and that
 * deadline to buildJourneyOptions, which splits them by direction, keeps the opt-in journeys plus
 * the plan's own, and picks drop-off names. The result is always one-way, single-seat and without
 * guests.
 */
package co.meldelia.core.domain.usecase

import co.meldelia.api.model.RecurringProduct
import co.meldelia.api.model.response.EligibleJourney
import co.meldelia.api.service.MeldeliaService
import co.meldelia.consumer.exceptions.Failure
import co.meldelia.core.data.model.JourneyType
import co.meldelia.core.data.model.TravelPlan
import co.meldelia.core.domain.model.JourneyOptions
import co.meldelia.core.domain.model.createEligibleJourneyItems
import co.meldelia.core.extension.parseTimestamp
import co.meldelia.core.extension.toFailure
import co.meldelia.core.util.Result
import kotlinx.coroutines.CancellationException

class GetEligibleJourneysForProductPurchaseUseCaseImpl(val meldeliaService: MeldeliaService) :
    GetEligibleJourneysForProductPurchaseUseCase {

    /**
     * Succeeds only if some opt-in journey has an id other than plan.journeyId. For example, with
     * journeys A (opt-in) and B (not opt-in), plan A gives Fail(NoEligibleJourneys) and plan B
     * gives Success.
     */
    private fun buildJourneyOptions(
        plan: TravelPlan,
        journeys: List<EligibleJourney>,
        bookingDeadline: Int?
    ): Result<JourneyOptions> {
        val optInJourneyIds = journeys.filter { it.can_opt_in }.map { it.journey_id }
        // Only offer options when there is at least one opt-in journey other than the plan's own
        if (optInJourneyIds.any { it != plan.journeyId }) {
            // Both lookups test the same single plan, so at most one of outboundPlan and
            // returnPlan is non-null: the plan itself when its type matches.
            val outboundPlan =
                listOf(plan).firstOrNull { it.journeyType == JourneyType.OUTBOUND }
            val returnPlan =
                listOf(plan).firstOrNull { it.journeyType == JourneyType.RETURN }
            // The plan's own journey is kept even when it cannot be opted into, so it stays in the
            // direction's list beside the alternatives.
            val optInOutboundJourneys =
                journeys.filter { it.type == co.meldelia.api.model.JourneyType.OUTBOUND }
                    .filter { it.can_opt_in || it.journey_id == plan.journeyId }
            val optInReturnJourneys =
                journeys.filter { it.type == co.meldelia.api.model.JourneyType.RETURN }
                    .filter { it.can_opt_in || it.journey_id == plan.journeyId }

            // The name falls back in order: the plan's drop-off name, then the destination name of
            // this direction's first journey, then an empty string. The outbound and return names
            // differ only when the plan has no drop-off name.
            val outboundDropOffName =
                plan.dropOff?.locationName ?: optInOutboundJourneys.firstOrNull().let {
                    it?.destination?.location?.name
                } ?: "" // Set dropoff if missing
            val returnDropOffName =
                plan.dropOff?.locationName ?: optInReturnJourneys.firstOrNull().let {
                    it?.destination?.location?.name
                } ?: "" // Set dropoff if missing

            // A null riderId throws here; invoke catches it and returns Result.Fail. A
            // null booking deadline becomes 0.
            return Result.Success(
                JourneyOptions(
                    outboundJourney = outboundPlan,
                    returnJourney = returnPlan,
                    outBoundDropOffName = outboundDropOffName,
                    returnDropOffName = returnDropOffName,
                    eligibleOutBoundJourneys = createEligibleJourneyItems(
                        optInOutboundJourneys,
                        listOf(plan),
                        emptyMap(),
                        plan.riderId!!
                    ),
                    eligibleReturnJourneys = createEligibleJourneyItems(
                        optInReturnJourneys,
                        listOf(plan),
                        emptyMap(),
                        plan.riderId!!
                    ),
                    isEligibleForRepeatBookings = false,
                    isOneWay = true,
                    allowGuestsOnBoard = false,
                    maxNumberOfGuests = 0,
                    productName = plan.productName,
                    isReturnOnly = returnPlan != null,
                    date = plan.pickup.departureDate.parseTimestamp(),
                    pelviRoId = null,
                    riderId = plan.riderId,
                    productId = plan.productId,
                    travelPlans = mutableListOf(plan),
                    productPurchaseId = plan.purchaseId,
                    marketId = plan.marketId,
                    selectedSeats = 1,
                    isPelviRo = false,
                    bookingDeadlineInMinutes = bookingDeadline ?: 0
                )
            )
        } else {
            return Result.Fail(Failure.NoEligibleJourneys)
        }
    }


    /**
     * outboundJourneyId is sent as the single origin stop id and returnJourneyId as the single
     * destination stop id.
     */
    override suspend operator fun invoke(
        plan: TravelPlan,
        outboundJourneyId: String,
        returnJourneyId: String
    ): Result<JourneyOptions> {
        return try {
            // The journeys of the purchase from the plan's pickup stop to its drop-off stop.
            val journeyGroups = meldeliaService.getEligibleJourneyGroupsForPurchase(
                plan.purchaseId,
                originStopIds = listOf(outboundJourneyId),
                destinationStopIds = listOf(returnJourneyId)
            )

            if (journeyGroups.isSuccessful) {

                // Both a null body and null or empty data end here, so the body()!! below always
                // sees a non-empty list.
                if (journeyGroups.body()?.data.isNullOrEmpty()) {
                    return Result.Fail(Failure.NoEligibleJourneys)
                }

                // The product is fetched only after journeys were found, so an empty result skips
                // this second call. A product that is not a RecurringProduct fails the cast.
                val product = meldeliaService.getProduct(plan.productId)
                val bookingDeadline =
                    (product.data as RecurringProduct).bookingDeadlineMinutes

                return buildJourneyOptions(
                    plan,
                    journeyGroups.body()!!.data,
                    bookingDeadline
                )
            } else {
                // The failure is derived from the unsuccessful response itself rather than fixed.
                Result.Fail(journeyGroups.toFailure())
            }

        } catch (e: CancellationException) {
            // This catch must come before the general one, because CancellationException is an
            // Exception and would otherwise be turned into a Fail.
            throw e
        } catch (e: Exception) {
            // Any exception other than cancellation, including failed casts and null assertions, is
            // returned as Result.Fail and not rethrown.
            Result.Fail(e.toFailure())
        }
    }
}
