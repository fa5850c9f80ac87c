/*
 * Runs the booking use cases against StubServer through AppChain, signed in before each test. The
 * tests cover server pricing and reservation, filtering return journeys, pass tier fractions,
 * promo codes, free booking and phone codes. reserve is the shared path: it loads the booking
 * items, prices the passengers over the outermost stops of the first single journey, creates the
 * reservation and stores it in the repository. value() unwraps a Success and throws
 * ClassCastException on anything else, so a failed call fails the test at that point.
 */
package co.meldelia.booking

import co.meldelia.api.model.ConcessionsSelected
import co.meldelia.booking.domain.model.BookingItem
import co.meldelia.booking.domain.model.BookingType
import co.meldelia.booking.domain.model.JourneyType
import co.meldelia.booking.domain.model.PassengerTypes
import co.meldelia.booking.domain.model.Payment
import co.meldelia.booking.domain.model.Reservation
import co.meldelia.booking.domain.model.SelectedPassengerType
import co.meldelia.booking.domain.repository.PaymentRepositoryImpl
import co.meldelia.booking.domain.usecase.ApplyPromoCodeUseCaseImpl
import co.meldelia.booking.domain.usecase.CalculatePelviRoPriceUseCaseImpl
import co.meldelia.booking.domain.usecase.CalculatePriceUseCaseImpl
import co.meldelia.booking.domain.usecase.CreateReservationUseCaseImpl
import co.meldelia.booking.domain.usecase.GetBookingDataUseCaseImpl
import co.meldelia.booking.domain.usecase.MakeFreeBookingUseCaseImpl
import co.meldelia.consumer.exceptions.Failure
import co.meldelia.core.data.model.Product
import co.meldelia.core.data.model.RecurringProduct
import co.meldelia.core.data.model.Ride
import co.meldelia.core.data.repository.PassengerTypeRepositoryImpl
import co.meldelia.core.domain.repository.PaymentMethodRepository
import co.meldelia.core.domain.usecase.VerifiyPhoneNumberUseCaseImpl
import co.meldelia.core.tracking.TrackingService
import co.meldelia.core.util.Result
import co.meldelia.testing.AppChain
import co.meldelia.testing.AppChain.Companion.inert
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The booking jobs through the booking use cases and repository, as the booking screens join them,
 * against the stand-in server (signed in as rider@example.com).
 */
@RunWith(RobolectricTestRunner::class)
class BookingUseCasesTest {
    private val app = AppChain()
    /**
     * Built locally from an id and a title; every other constructor value is fixed inside product.
     */
    private val heathrow = product("p-heathrow", "Heathrow Airport Shuttle")

    init {
        runBlocking { app.users.loginUser("rider@example.com", "password123") }
    }

    @After
    fun tearDown() = app.stop()

    /**
     * The id is passed twice, first and fifth, and every other value is the same for each product
     * built here.
     */
    private fun product(id: String, title: String) = RecurringProduct(
        id, title, emptyList(), emptyList(), id, emptyList(), emptyList(), emptyList(), emptyList(), emptyList(),
        "", "", "", "", "", "Meldelia", Ride.Type.RECURRING_PRODUCT, false, "", "m-london", true, "b-citylink",
        false, null, true, 30
    )

    private fun <T> Result<T>.value(): T = (this as Result.Success<T>).value

    private fun bookingItems(product: Product) = runBlocking {
        GetBookingDataUseCaseImpl(app.service, PassengerTypeRepositoryImpl(app.service))(product).value().bookingItems
    }

    private fun reserve(product: Product, repository: PaymentRepositoryImpl, adultSeats: Int = 2): Reservation = runBlocking {
        // The first journey of the first Single item, with the first pick-up stop and the last
        // drop-off stop of its lists.
        val journey = bookingItems(product).filterIsInstance<BookingItem.Single>().first().journeys.first()
        val pickUp = journey.pickUpStops.first()
        val dropOff = journey.dropOffStops.last()
        // The nulls leave the optional parameters unset, and adultSeats passengers of type
        // pt-adult are priced as one single booking.
        val price = CalculatePriceUseCaseImpl(app.service, product)
            .calculatePrice(pickUp.id, dropOff.id, null, null,
                PassengerTypes(listOf(SelectedPassengerType(adultSeats, "pt-adult", "Adult"))), BookingType.SINGLE, null).value()
        // The same price and seat count go into the reservation, so its stored amount should match
        // what was priced.
        val id = CreateReservationUseCaseImpl(repository, product)(
            BookingType.SINGLE, listOf(journey.id), pickUp.id, price,
            listOf(ConcessionsSelected(seats = adultSeats, passenger_type_id = "pt-adult")), dropOff.id
        ).value()
        // The reservation is also placed in the repository's reservationLiveData, where the
        // repository holds the booking in progress.
        Reservation(id, price, null, null).also { repository.reservationLiveData.value = it }
    }

    private fun paymentRepository(product: Product) =
        PaymentRepositoryImpl(app.service, product, inert<PaymentMethodRepository>())

    @Test
    fun singleRideForTwoIsPricedByTheServerAndReserved() = runBlocking {
        val repository = paymentRepository(heathrow)
        val reservation = reserve(heathrow, repository)
        // Two adults at the product's adult fare (15.00).
        assertEquals(3000L, reservation.price.amount)
        // The amount_paid stored by the server must equal the priced amount, so the reservation
        // kept the price that was calculated.
        assertEquals(reservation.price.amount, repository.getReservation(reservation.reservationId).amount_paid.amount)
    }

    @Test
    fun returnRideUsesOnlyReturnJourneysForTheWayBack() {
        val item = bookingItems(heathrow).filterIsInstance<BookingItem.Return>().first()
        val outbound = item.journeys.first { it.journeyType == JourneyType.OUTBOUND }
        // The way back is every journey that picks up at the outbound journey's last drop-off
        // stop, and each of them must be a RETURN journey.
        val back = item.journeys.filter { journey -> journey.pickUpStops.any { it.stopId == outbound.dropOffStops.last().stopId } }
        assertTrue(back.isNotEmpty())
        assertTrue(back.all { it.journeyType == JourneyType.RETURN })
    }

    @Test
    fun passTierIsPricedWithMonthlyFractions() = runBlocking {
        val wharf = product("p-wharf", "Wharf Shuttle")
        val pass = bookingItems(wharf).filterIsInstance<BookingItem.PelviRo>().first()
        val tier = pass.tiers.first { it.id == "tier-year" }
        val stop = tier.pickUpStops.first()
        val price = CalculatePelviRoPriceUseCaseImpl(app.service, wharf)(
            stop.stopId, tier.dropOffStops.last { it.stopId != stop.stopId }.stopId, null, null,
            PassengerTypes(listOf(SelectedPassengerType(1, "pt-adult", "Adult"))), tier.id
        ).value()
        assertEquals(tier.id, price.tierId)
        // The yearly tier is paid in 3, 6 or 12 monthly fractions.
        assertEquals(listOf(3, 6, 12), price.fractionList!!.map { it.months })
    }

    @Test
    fun promoCodesLowerTheAmountOrFail() = runBlocking {
        val repository = paymentRepository(heathrow)
        val reservation = reserve(heathrow, repository)
        val promo = ApplyPromoCodeUseCaseImpl(repository, inert<TrackingService>())

        assertTrue(promo.applyPromoCode(reservation, "WELCOME10") is Result.Success)
        assertTrue(repository.getReservation(reservation.reservationId).amount_paid.amount < reservation.price.amount)
        // The cast to Result.Fail and the cast to Failure.BadRequest below each throw if the
        // server answers otherwise, which fails the test.
        val expired = promo.applyPromoCode(reservation, "SPRING2020") as Result.Fail
        assertEquals(12021, (expired.failure as Failure.BadRequest).code)
    }

    @Test
    fun zeroAmountBooksForFree() = runBlocking {
        // One Wharf adult (4.50) with 5.00 off costs nothing.
        val wharf = product("p-wharf", "Wharf Shuttle")
        val repository = paymentRepository(wharf)
        val reservation = reserve(wharf, repository, adultSeats = 1)
        // The result is not checked here. The discount exceeds the fare, yet the amount_paid read
        // next must be 0, not a negative amount.
        ApplyPromoCodeUseCaseImpl(repository, inert<TrackingService>()).applyPromoCode(reservation, "FIVEOFF")
        assertEquals(0L, repository.getReservation(reservation.reservationId).amount_paid.amount)
        // Called with only a user id. The reservation it pays for comes from the repository, where
        // reserve placed it.
        val payment = MakeFreeBookingUseCaseImpl(app.context, wharf, repository, app.markets, inert<TrackingService>())("u-rider")
        assertEquals(Payment.Success(reservation.reservationId), payment.value())
    }

    @Test
    fun phoneCodeIsRefusedWhenWrongAndAcceptedWhenRight() = runBlocking {
        val verify = VerifiyPhoneNumberUseCaseImpl(app.service)
        // The server judges both codes, so the wrong one must come back as Fail and the right one
        // as Success.
        assertTrue(verify("0000") is Result.Fail)
        assertTrue(verify("0123") is Result.Success)
    }
}
