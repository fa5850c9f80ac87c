/*
 * Serves travel passes: cached seat rows come from PelviRoInfoDao, and passes come from
 * PelviRoInfoDataSourceImpl. Products, journeys, plans and capacity come from MeldeliaService.
 * getJourneyOptionsByDay fetches the eligible journeys for both directions and the pass's travel
 * plans, groups the journeys by day, and builds one JourneyOptions for each day. Failed HTTP
 * answers surface as HttpException or NetworkException.
 */
package co.meldelia.core.data.repository

import co.meldelia.api.model.RecurringProduct
import co.meldelia.api.model.request.CapacityItem
import co.meldelia.api.model.request.OptIn
import co.meldelia.api.model.request.OptOut
import co.meldelia.api.model.request.UpdatePelviRoRequest
import co.meldelia.api.service.MeldeliaService
import co.meldelia.consumer.exceptions.NetworkException
import co.meldelia.core.data.dao.PelviRoInfoDao
import co.meldelia.core.data.datasource.PelviRoInfoDataSourceImpl
import co.meldelia.core.data.model.JourneyType
import co.meldelia.core.data.model.PelviRo
import co.meldelia.core.data.model.PelviRoInfo
import co.meldelia.core.data.model.toPerk
import co.meldelia.core.data.model.SelectedPassengerType
import co.meldelia.core.domain.mapper.toConcession
import co.meldelia.core.domain.mapper.toGraphImage
import co.meldelia.core.domain.mapper.toRideType
import co.meldelia.core.domain.mapper.toTravelPlan
import co.meldelia.core.domain.model.JourneyOptions
import co.meldelia.core.domain.model.createEligibleJourneyItems
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import retrofit2.HttpException

class PelviRoRepositoryImpl(
    private val service: MeldeliaService,
    private val dataSource: PelviRoInfoDataSourceImpl,
    private val dao: PelviRoInfoDao
) : PelviRoRepository {

    override fun observePelviRo(productPurchaseId: String): Flow<List<SelectedPassengerType>> =
        dao.getPassInfo(productPurchaseId)

    override suspend fun optOutOfPelviRo(
        productPurchaseId: String,
        optIn: List<OptIn>?,
        optOut: OptOut?,
        userId: String
    ) {
        // The market id comes from the cached pass, so it is null when the pass was never stored,
        // and that null is passed on.
        val marketId = dao.getFrequentPassInfoFlow(productPurchaseId)?.marketId
        val response = service.optProductPurchase(productPurchaseId, UpdatePelviRoRequest(optIn, optOut), marketId)
        // The error answer's code (e.g. 8008: no seats left) reaches the caller through toFailure().
        if (!response.isSuccessful) throw HttpException(response)
    }

    override suspend fun fetchTravelPasses(): List<PelviRoInfo> = dataSource.getPelviRosForUser()

    override suspend fun getPelviRo(productPurchaseId: String): PelviRoInfo =
        dataSource.getPelviRoInfo(productPurchaseId)

    override suspend fun getPelviRoProduct(pelviRoId: String): PelviRo = service.getPelviRoById(pelviRoId).data.toPelviRo()

    override suspend fun getJourneyOptionsByDay(pass: PelviRoInfo, product: PelviRo): List<JourneyOptions> {
        val id = pass.product_purchase_id
        // Both directions: from the pass's origin to its destination and back.
        val stops = listOfNotNull(pass.origin?.id, pass.destination?.id).filter { it.isNotEmpty() }
        // Sends the stop list and its reverse. With one stop known, both lists hold that single
        // stop, and with none, both are empty.
        val response = service.getEligibleJourneyGroupsForPurchase(id, stops, stops.reversed())
        if (!response.isSuccessful) throw HttpException(response)
        val plans = service.getTravelPlansForPurchase(id, 1000).productData.map { it.toTravelPlan() }
        // Adds up the seats of every selection. For example, selections of 2 and 1 give 3.
        val seats = pass.passenger_types_selected.sumOf { it.seats }
        val items = createEligibleJourneyItems(response.body()?.data.orEmpty(), plans, emptyMap(), pass.user_id)
        // Fetched once before grouping, and it costs up to two more API calls.
        val bookingDeadline = bookingDeadlineOf(pass.pelviRoId)
        // One entry per service day (a night shift counts towards the day before).
        return items.groupBy { it.serviceDate.startOfDay() }.toSortedMap().map { (day, journeys) ->
            val dayPlans = plans.filter { plan -> journeys.any { it.journey_id == plan.journeyId } }
            // Journeys are split by direction. Each day's chosen outbound and return plan is the
            // first of that direction not marked notTraveling, or null if there is none.
            val outbound = journeys.filter { it.type == JourneyType.OUTBOUND }
            val inbound = journeys.filter { it.type == JourneyType.RETURN }
            // The guest limit is the product's passenger cap minus the seats already held, floored
            // at 0. A cap of 4 with 3 seats gives 1, and with 5 seats gives 0. The drop-off names
            // cross over: the outbound leg ends at the destination and the return leg at the
            // origin.
            JourneyOptions(
                outboundJourney = dayPlans.firstOrNull { it.journeyType == JourneyType.OUTBOUND && !it.notTraveling },
                returnJourney = dayPlans.firstOrNull { it.journeyType == JourneyType.RETURN && !it.notTraveling },
                outBoundDropOffName = pass.destinationName,
                returnDropOffName = pass.originName,
                eligibleReturnJourneys = inbound,
                eligibleOutBoundJourneys = outbound,
                isEligibleForRepeatBookings = pass.editable,
                isOneWay = pass.isOneWay,
                allowGuestsOnBoard = product.allowGuestsOnBoard,
                maxNumberOfGuests = maxOf(0, product.maxNumberPassengers - seats),
                productName = pass.title,
                isReturnOnly = pass.returnOnly,
                date = day,
                pelviRoId = pass.pelviRoId,
                riderId = null,
                travelPlans = dayPlans.toMutableList(),
                productPurchaseId = id,
                marketId = pass.marketId,
                selectedSeats = seats,
                isPelviRo = true,
                productId = pass.productId,
                bookingDeadlineInMinutes = bookingDeadline
            )
        }
    }

    /** The booking deadline of the pass's first ride product (0 when it has none). */
    private suspend fun bookingDeadlineOf(pelviRoId: String): Int =
        service.getPelviRoById(pelviRoId).data.associateProducts?.firstOrNull()
            ?.let { (service.getProduct(it).data as? RecurringProduct)?.bookingDeadlineMinutes } ?: 0

    /**
     * Zeroes the time fields in the default time zone. For example, 14:30 and 07:05 on one date
     * both give 00:00:00.000 of that date, so they land in the same group.
     */
    private fun java.util.Date.startOfDay(): java.util.Date = Calendar.getInstance().apply {
        time = this@startOfDay
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.time

    /**
     * If two items share a journey id, associateBy keeps the last one. A failed status throws
     * NetworkException, and a successful empty body gives an empty map.
     */
    override suspend fun updateTravelPasses(items: List<CapacityItem>): Map<String, Int> {
        // The body is keyed by journey id, so the answer maps each journey to its seats left.
        val response = service.getCapacityBetweenStops(items.associateBy { it.journeyId })
        if (!response.raw().isSuccessful) throw NetworkException()
        return response.body() ?: emptyMap()
    }
}

/** A travel-pass page as the app's PelviRo (the pass page and a product page of type TRAVEL_PASS). */
fun co.meldelia.api.model.PelviRo.toPelviRo() = PelviRo(
    id = id!!, title = title ?: "", concessions = concessions.orEmpty().map { it.toConcession() }, slug = slug ?: "",
    perks = perks.orEmpty().map { it.toPerk() }, images = images.orEmpty().map { it.toGraphImage("z") },
    coverImages = cover_images.orEmpty().map { it.toGraphImage("m") },
    graphImages = graph_images.orEmpty().map { it.toGraphImage("m") },
    thumbnails = thumbnails.orEmpty().map { it.toGraphImage("m") }, description = description ?: "",
    about = about ?: "", status = status ?: "", keywords = keywords ?: "", SEOTitle = SEOTitle ?: "",
    productType = product_type ?: "Meldelia", pageType = (page_type ?: "TRAVEL_PASS").toRideType(),
    isRegisterInterest = concessions?.isEmpty() == true, primaryTag = tags?.firstOrNull()?.title ?: "",
    marketId = market_id ?: "", allowOneWayOptIn = allowOneWayOptin ?: false,
    autoJourneyOptIn = autoJourneyOptin ?: false, allowRepurchase = allowRepurchase ?: false,
    allowEditBooking = allowEditBooking ?: false, allowGuestsOnBoard = allowGuestsOnBoard ?: false,
    optOutPromo = optOutPromo, maxNumberPassengers = maxNumberPassengers ?: 0,
    topUpAllowed = topUpAllowed ?: false, allowMultipleRiders = allowMultipleRiders ?: false,
    businessId = business_id ?: "", isShuttle = isShuttle, isScanToBoard = isScanToBoard
)
