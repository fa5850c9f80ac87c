/*
 * Builds the booking options for a product by calling the remote service and the passenger-type
 * repository, then turning the responses into a BookingData that holds a list of BookingItem
 * entries. invoke picks a path by product type. A RecurringProduct gets Return and Single items
 * from its eligible journey groups, plus a travel-pass item placed first when the service lists
 * passes for it. A PelviRo gets a single travel-pass item. Both paths run on ioContext, and both
 * share createBookingItemFromTravelPasses for the tier and stop fetching.
 */
package co.meldelia.booking.domain.usecase

import co.meldelia.api.model.JourneyStopForBooking
import co.meldelia.api.model.Page
import co.meldelia.api.model.Tag
import co.meldelia.api.service.MeldeliaService
import co.meldelia.booking.domain.model.BookingData
import co.meldelia.booking.domain.model.BookingItem
import co.meldelia.booking.domain.model.BookingJourneyData
import co.meldelia.booking.domain.model.BookingJourneyStop
import co.meldelia.booking.domain.model.JourneyType
import co.meldelia.booking.domain.model.StopPrice
import co.meldelia.booking.domain.model.StopType
import co.meldelia.booking.domain.model.TierDomain
import co.meldelia.consumer.threading.ioContext
import co.meldelia.core.data.model.Product
import co.meldelia.core.data.model.RecurringProduct
import co.meldelia.core.data.model.PelviRo
import co.meldelia.core.data.model.MeldeliaLocation
import co.meldelia.core.data.model.toPerk
import co.meldelia.core.data.repository.PassengerTypeRepository
import co.meldelia.core.domain.mapper.toConcession
import co.meldelia.core.domain.mapper.toGraphImage
import co.meldelia.core.domain.mapper.toRideType
import co.meldelia.core.extension.parseTimestamp
import co.meldelia.core.extension.toFailure
import co.meldelia.core.util.Result
import java.util.Date
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import timber.log.Timber
import co.meldelia.api.model.RecurringProduct as ApiRecurringProduct
import co.meldelia.api.model.PelviRo as ApiPelviRo

/**
 * Keeps no state between calls; every invoke fetches fresh data through service and
 * passengerTypeRepository.
 */
class GetBookingDataUseCaseImpl(
    private val service: MeldeliaService,
    private val passengerTypeRepository: PassengerTypeRepository
) : GetBookingDataUseCase {
    /**
     * Any exception other than cancellation, including a missing required field hit by !!, becomes
     * Result.Fail instead of propagating.
     */
    override suspend fun invoke(product: Product): Result<BookingData> = try {
        // RecurringProduct is tested before PelviRo, so a product matching both checks takes the
        // event path, and that path always runs with filterTravelPasses set to true.
        when (product) {
            is RecurringProduct -> createBookingDataForEvent(product, true)

            is PelviRo -> createBookingDataForPelviRo(product)

            else -> {
                // Thrown inside the try, so it reaches the catch below and comes back as
                // Result.Fail like any other error.
                throw IllegalArgumentException("Unsupported Product Type.")
            }
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the calling coroutine still stops; turning it into a Fail
        // would hide the cancel from the caller.
        throw e
    } catch (e: Exception) {
        Result.Fail(e.toFailure())
    }

    /**
     * filterTravelPasses only decides whether the travel-pass lookup runs; the journey-group items
     * are built either way.
     */
    private suspend fun createBookingDataForEvent(product: Product, filterTravelPasses: Boolean) =
        withContext(ioContext) {
            Timber.d("Creating bookingData for Event")
            val eventId = product.id
            // The product id serves as the event id both here and in the travel-pass lookup below.
            val eligibleJourneyGroups = service.getEligibleJourneyGroupsForProduct(
                eventId
            )
            // A null concession list yields no passenger types; otherwise each concession costs
            // one repository lookup, done in order.
            val passengerTypes = product.concessions.orEmpty().map {
                passengerTypeRepository.getPassengerTypeById(it.passengerTypeId)
            }
            val bookingPassengerTypes = passengerTypes.map {
                co.meldelia.booking.domain.model.PassengerType(it.id, it.name)
            }

            // Journeys from every group are flattened into one list, in group order, and then
            // regrouped below.
            val allJourneys = eligibleJourneyGroups.data.map { it.journeys }.flatten().map { it.journey }
            val journeyStops =
                eligibleJourneyGroups.data.flatMap { it.journeys }.flatMap { it.journey.journey_stops }

            // Each group is paired with the journeys whose journey_group_id equals its id, taken
            // from all groups. For example, if group A's response lists j1 with group id A and j2
            // with group id B, then j2 ends up under B.
            val journeyData = eligibleJourneyGroups.data.associateWith { group ->
                allJourneys.filter { it.journey_group_id == group.id }
            }

            // A group flagged only_return or only_outbound counts as one-way. A group that also
            // carries return_and_outbound appears in both maps.
            val oneWayJourneys = journeyData.filterKeys {
                it.sales_options.only_return || it.sales_options.only_outbound
            }

            val returnAndOutboundJourneys = journeyData.filterKeys { it.sales_options.return_and_outbound }

            // True exactly when returnAndOutboundJourneys is non-empty, because the filter repeats
            // the one above. A flagged group with no journeys still counts.
            val hasReturnAndOutboundJourneys =
                returnAndOutboundJourneys.filterKeys { it.sales_options.return_and_outbound }.isNotEmpty()

            val allOneWayData = oneWayJourneys.values.flatten()
            val oneWayBookingJourneys = allOneWayData.map { journey ->
                BookingJourneyData(
                    journey.id,
                    journey.journey_stops.map { it.toBookingJourneyStop() },
                    journey.journey_type.toJourneyType()
                )
            }

            val allReturnData = returnAndOutboundJourneys.values.flatten()
            val returnBookingJourneys = allReturnData.map { journey ->
                BookingJourneyData(
                    journey.id,
                    journey.journey_stops.map { it.toBookingJourneyStop() },
                    journey.journey_type.toJourneyType()
                )
            }

            // Items keep insertion order: Return before Single. A travel-pass item is inserted at
            // index 0 further down.
            val eligibleBookings = mutableListOf<BookingItem>()
            if (hasReturnAndOutboundJourneys) {
                eligibleBookings.add(
                    BookingItem.Return(
                        returnBookingJourneys,
                        bookingPassengerTypes
                    )
                )
            }
            // This checks groups, not journeys, so a one-way group whose journey list is empty
            // still adds a Single item with no journeys.
            if (oneWayJourneys.isNotEmpty()) {
                eligibleBookings.add(
                    BookingItem.Single(
                        oneWayBookingJourneys,
                        bookingPassengerTypes
                    )
                )
            }

            if (filterTravelPasses) {
                // Each returned pass is mapped to a domain page by its runtime type; any other
                // type throws.
                val pelviRoResponse = service.getTravelPassesForTravel(eventId)
                val travelPasses = pelviRoResponse.travelPasses.map { pass ->
                    val page: Page = pass
                    val domainPage = when (page) {
                        is Tag -> {
                            // Fields asserted with !! are required and fail the whole call when
                            // absent. Missing text fields become "", and a missing product type
                            // becomes "Meldelia".
                            val id = page.id!!
                            val title = page.title!!
                            val slug = page.slug!!
                            val perks = page.perks!!.map { it.toPerk() }
                            // In all three branches, images are converted with "z", while cover
                            // images, graph images and thumbnails are converted with "m".
                            val images = page.images!!.map { it.toGraphImage("z") }
                            val coverImages = page.cover_images!!.map { it.toGraphImage("m") }
                            val graphImages = page.graph_images!!.map { it.toGraphImage("m") }
                            val thumbnails = page.thumbnails!!.map { it.toGraphImage("m") }
                            val description = page.description ?: ""
                            val about = page.about ?: ""
                            // Unlike the other two branches, a Tag's status is required rather
                            // than defaulting to "".
                            val status = page.status!!
                            val keywords = page.keywords ?: ""
                            val seoTitle = page.SEOTitle ?: ""
                            val type = page.page_type!!.toRideType()
                            // featured and featuredIndex must be present although they are not mapped
                            page.featured!!
                            val tagType = page.tagType!!
                            val productType = page.product_type ?: "Meldelia"
                            page.featuredIndex!!
                            val marketId = page.market_id!!
                            co.meldelia.core.data.model.Tag(
                                id, title, slug, perks, images, coverImages, graphImages, thumbnails,
                                description, about, status, keywords, seoTitle, type, productType, marketId, tagType
                            )
                        }

                        is ApiPelviRo -> {
                            // The PelviRo branch requires the same core fields as Tag, plus
                            // concessions, market id and the five opt-in and permission flags; a
                            // null in any of them fails the call.
                            val id = page.id!!
                            val title = page.title!!
                            val slug = page.slug!!
                            val perks = page.perks!!.map { it.toPerk() }
                            val images = page.images!!.map { it.toGraphImage("z") }
                            val coverImages = page.cover_images!!.map { it.toGraphImage("m") }
                            val graphImages = page.graph_images!!.map { it.toGraphImage("m") }
                            val thumbnails = page.thumbnails!!.map { it.toGraphImage("m") }
                            val description = page.description ?: ""
                            val about = page.about ?: ""
                            val status = page.status ?: ""
                            val keywords = page.keywords ?: ""
                            val seoTitle = page.SEOTitle ?: ""
                            val type = page.page_type!!.toRideType()
                            val productType = page.product_type ?: "Meldelia"
                            val concessions = page.concessions!!.map { it.toConcession() }
                            val allowOneWayOptin = page.allowOneWayOptin!!
                            val autoJourneyOptin = page.autoJourneyOptin!!
                            val allowRepurchase = page.allowRepurchase!!
                            val allowEditBooking = page.allowEditBooking!!
                            val allowGuestsOnBoard = page.allowGuestsOnBoard!!
                            // optOutPromo, isShuttle and isScanToBoard are passed through
                            // unchanged, without a default.
                            val optOutPromo = page.optOutPromo
                            // A missing passenger limit becomes 0.
                            val maxNumberPassengers = page.maxNumberPassengers ?: 0
                            // concessions was already asserted non-null, so this is true only for
                            // an empty list. For example, [] makes isRegisterInterest true, and
                            // one concession makes it false.
                            val hasNoConcessions = page.concessions?.isEmpty() == true
                            // The primary tag is the title of the first tag; no tags, or a null
                            // title, gives "".
                            val tagTitle = page.tags?.firstOrNull()?.title ?: ""
                            val marketId = page.market_id!!
                            // A null topUpAllowed counts as false.
                            val topUpAllowed = page.topUpAllowed == true
                            val allowMultipleRiders = page.allowMultipleRiders ?: false
                            val businessId = page.business_id ?: ""
                            PelviRo(
                                id = id, title = title, concessions = concessions, slug = slug, perks = perks,
                                images = images, coverImages = coverImages, graphImages = graphImages,
                                thumbnails = thumbnails, description = description, about = about, status = status,
                                keywords = keywords, SEOTitle = seoTitle, productType = productType, pageType = type,
                                isRegisterInterest = hasNoConcessions, primaryTag = tagTitle, marketId = marketId,
                                allowOneWayOptIn = allowOneWayOptin, autoJourneyOptIn = autoJourneyOptin,
                                allowRepurchase = allowRepurchase, allowEditBooking = allowEditBooking,
                                allowGuestsOnBoard = allowGuestsOnBoard, optOutPromo = optOutPromo,
                                maxNumberPassengers = maxNumberPassengers, topUpAllowed = topUpAllowed,
                                allowMultipleRiders = allowMultipleRiders, businessId = businessId,
                                isShuttle = page.isShuttle, isScanToBoard = page.isScanToBoard
                            )
                        }

                        is ApiRecurringProduct -> {
                            // Same required and defaulted fields as the PelviRo branch, but
                            // without the opt-in flags, and with bookingDeadlineMinutes passed
                            // through unchanged.
                            val id = page.id!!
                            val title = page.title!!
                            val slug = page.slug!!
                            val perks = page.perks!!.map { it.toPerk() }
                            val images = page.images!!.map { it.toGraphImage("z") }
                            val coverImages = page.cover_images!!.map { it.toGraphImage("m") }
                            val graphImages = page.graph_images!!.map { it.toGraphImage("m") }
                            val thumbnails = page.thumbnails!!.map { it.toGraphImage("m") }
                            val description = page.description ?: ""
                            val about = page.about ?: ""
                            val status = page.status ?: ""
                            val keywords = page.keywords ?: ""
                            val seoTitle = page.SEOTitle ?: ""
                            val type = page.page_type!!.toRideType()
                            val productType = page.product_type ?: "Meldelia"
                            val concessions = page.concessions!!.map { it.toConcession() }
                            val hasNoConcessions = page.concessions?.isEmpty() == true
                            val tagTitle = page.tags?.firstOrNull()?.title ?: ""
                            val marketId = page.market_id!!
                            val allowMultipleRiders = page.allowMultipleRiders ?: false
                            val businessId = page.business_id ?: ""
                            val shuttle = page.isShuttle
                            // Left null when absent; parsed only when present.
                            val lastJourneyDepartureDate = page.lastJourneyDepartureDate?.parseTimestamp()
                            RecurringProduct(
                                id = id, title = title, concessions = concessions, slug = slug, perks = perks,
                                images = images, coverImages = coverImages, graphImages = graphImages,
                                thumbnails = thumbnails, description = description, about = about, status = status,
                                keywords = keywords, SEOTitle = seoTitle, productType = productType, pageType = type,
                                isRegisterInterest = hasNoConcessions, primaryTag = tagTitle, marketId = marketId,
                                allowMultipleRiders = allowMultipleRiders, businessId = businessId, isShuttle = shuttle,
                                lastJourneyDepartureDate = lastJourneyDepartureDate, isScanToBoard = page.isScanToBoard,
                                bookingDeadlineMinutes = page.bookingDeadlineMinutes
                            )
                        }

                        else -> throw RuntimeException("Unknown page type.")
                    }
                    // Every mapped page must be a PelviRo at this point, or the cast throws
                    // ClassCastException, which invoke returns as Result.Fail.
                    domainPage as PelviRo
                }
                // A non-empty result adds one combined item for all passes at index 0, ahead of
                // Return and Single. An empty result adds nothing.
                if (travelPasses.isNotEmpty()) {
                    val pelviRoBookingItem =
                        createBookingItemFromTravelPasses(*travelPasses.toTypedArray())
                    eligibleBookings.add(0, pelviRoBookingItem)
                }
            }
            // The title comes from the requested product, not from any travel pass.
            Result.Success(BookingData(product.title, eligibleBookings))
        }

    /**
     * A PelviRo needs no journey-group lookup; its data holds just one travel-pass item built from
     * the pass itself.
     */
    private suspend fun createBookingDataForPelviRo(pelviRo: PelviRo) = withContext(ioContext) {
        Timber.d("Creating bookingData for PelviRo")
        Result.Success(
            BookingData(
                pelviRo.title,
                listOf(createBookingItemFromTravelPasses(pelviRo))
            )
        )
    }

    /**
     * Builds one item for any number of passes. Tiers from every pass are gathered into one list
     * in pass order, and the passenger types come from the concessions of all passes.
     */
    private suspend fun createBookingItemFromTravelPasses(
        vararg eventTravelPasses: PelviRo
    ): BookingItem.PelviRo = withContext(ioContext) {
        val tierDomains = mutableListOf<TierDomain>()
        // Each pass costs one tier request, and only tiers with allow_show set are kept.
        eventTravelPasses.forEach { pelviRo ->
            val pelviRoTiers = service.getTiers(pelviRo.id).data
                .filter { it.allow_show }
            // Stops shared between tiers are fetched once, because distinctBy keeps the first stop
            // seen for each id. If any getStop fails, awaiting it rethrows, and the withContext
            // scope cancels the remaining requests.
            val allPelviRoTierStops = pelviRoTiers.flatMap { it.travel_pass_stops }.distinctBy { it.id }
            // Stop details are requested in parallel, then awaited in order
            val stopDetails = allPelviRoTierStops.map { stop ->
                async { service.getStop(stop.id) }
            }.map { it.await().data }
            // Each tier stop is matched to its fetched detail by id. first throws if no fetched
            // stop reports that id. Equal tier stops collapse into one map key.
            pelviRoTiers.forEach { tier ->
                val stopDetailsByTierStop = tier.travel_pass_stops.associateWith { tierStop ->
                    stopDetails.first { stop -> stop.id == tierStop.id }
                }
                // Both pickup and dropoff set gives PICK_UP_AND_DROP_OFF, dropoff alone gives
                // DROP_OFF, and anything else, including neither flag, gives PICK_UP. The time is
                // the moment of mapping. The position is the stop's first location, and an empty
                // locations list throws. Each price keeps its destination stop id.
                val stops = stopDetailsByTierStop.map { (pelviRoTierStop, stop) ->
                    BookingJourneyStop(
                        pelviRoTierStop.id,
                        stop.id,
                        pelviRoTierStop.name,
                        if (pelviRoTierStop.is_pickup && pelviRoTierStop.is_dropoff) StopType.PICK_UP_AND_DROP_OFF
                        else if (pelviRoTierStop.is_dropoff) StopType.DROP_OFF else StopType.PICK_UP,
                        Date(),
                        MeldeliaLocation(
                            stop.locations.first().latitude.toDouble(),
                            stop.locations.first().longitude.toDouble()
                        ),
                        pelviRoTierStop.prices.map { price ->
                            StopPrice(
                                price.one_way_price,
                                price.return_price,
                                price.destination_stop_id
                            )
                        }
                    )
                }
                // Recomputed for every tier from the pass's concessions, so all tiers of a pass
                // get the same list, and the repository is queried once per concession per tier.
                val passengerTypes = pelviRo.concessions.map {
                    passengerTypeRepository.getPassengerTypeById(it.passengerTypeId)
                }.map {
                    co.meldelia.booking.domain.model.PassengerType(it.id, it.name)
                }
                // allow_show is always true here because of the filter above. from_date and
                // to_date are parsed only when present, otherwise null.
                tierDomains.add(
                    TierDomain(
                        tier.id,
                        tier.allow_show,
                        tier.description,
                        tier.image?.toGraphImage("m"),
                        tier.number_one_way_rides,
                        tier.title,
                        tier.travel_pass_id,
                        stops,
                        tier.booking_form_label_home_tableview_cell_travel_pass_unlimited,
                        passengerTypes,
                        tier.from_date?.parseTimestamp(),
                        tier.to_date?.parseTimestamp(),
                        tier.is_one_way
                    )
                )
            }
        }
        // Concessions of all passes are concatenated without removing duplicates. For example, two
        // passes that each have a concession for the same passenger type give two equal entries.
        val bookingPassengerTypes = eventTravelPasses.flatMap { it.concessions }.map {
            passengerTypeRepository.getPassengerTypeById(it.passengerTypeId)
        }.map {
            co.meldelia.booking.domain.model.PassengerType(it.id, it.name)
        }
        BookingItem.PelviRo(
            tierDomains,
            bookingPassengerTypes,
            eventTravelPasses.toList()
        )
    }

    /**
     * Journey stops use the same stop-type rule as tier stops. A missing stop id or name becomes
     * "", the time is the scheduled departure, and prices are always empty.
     */
    private fun JourneyStopForBooking.toBookingJourneyStop() = BookingJourneyStop(
        id,
        location.stop_id ?: "",
        location.stop_name ?: "",
        if (is_pickup && is_dropoff) StopType.PICK_UP_AND_DROP_OFF else if (is_dropoff) StopType.DROP_OFF else StopType.PICK_UP,
        departure_datetime.parseTimestamp(),
        MeldeliaLocation(location.latitude.toDouble(), location.longitude.toDouble()),
        emptyList()
    )

    /**
     * The when is exhaustive over the two API values, so adding an API value stops this from
     * compiling until it is mapped.
     */
    private fun co.meldelia.api.model.JourneyType.toJourneyType() = when (this) {
        co.meldelia.api.model.JourneyType.OUTBOUND -> JourneyType.OUTBOUND
        co.meldelia.api.model.JourneyType.RETURN -> JourneyType.RETURN
    }
}
