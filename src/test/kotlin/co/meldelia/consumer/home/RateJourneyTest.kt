/*
 * Drives RateJourneyViewModel twice over one travel plan taken from the server's pending-rating
 * response. The first pass rates the journey and adds a comment; the second reopens the same plan
 * and changes only the comment. Each view model gets a SavedStateHandle holding the plan and a
 * navigation state. Its feedback and comment use cases write through the same travelplan DAO that
 * the test later reads back. After the first send the test checks both the local store and the
 * server; after the second it checks only the store.
 */
package co.meldelia.consumer.home

import androidx.lifecycle.SavedStateHandle
import co.meldelia.consumer.home.domain.usecase.AddCommentUseCaseImpl
import co.meldelia.consumer.home.domain.usecase.SendFeedbackUseCaseImpl
import co.meldelia.consumer.home.ui.rating.RateJourneyViewModel
import co.meldelia.core.data.model.JourneyStop
import co.meldelia.core.data.model.JourneyType
import co.meldelia.core.data.model.MeldeliaLocation
import co.meldelia.core.data.model.PassengerType
import co.meldelia.core.data.model.TravelPlan
import kotlinx.coroutines.runBlocking
import org.joda.money.CurrencyUnit
import org.joda.money.Money
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 10: rating a journey, then adding a comment to that rating, through RateJourneyViewModel
 * and the real rating use cases (local store + stand-in server).
 */
@RunWith(RobolectricTestRunner::class)
class RateJourneyTest {
    /**
     * The app is signed in as the test class is built, before any test runs, so the use cases act
     * for a logged-in rider; tearDown closes it after each test.
     */
    private val app = HomeTestApp().apply { signIn() }

    @After
    fun tearDown() = app.close()

    /**
     * The saved-state keys "travelplan" and "state" carry the plan and the Nav value; Nav defaults
     * to RATE, and both runs of the test use that default.
     */
    private fun viewModel(plan: TravelPlan, nav: RateJourneyViewModel.Nav = RateJourneyViewModel.Nav.RATE) = RateJourneyViewModel(
        SavedStateHandle(mapOf("travelplan" to plan, "state" to nav)),
        SendFeedbackUseCaseImpl(app.context, app.service, app.db.travelplanDao()),
        AddCommentUseCaseImpl(app.context, app.service, app.db.travelplanDao()),
        app.db.travelplanDao()
    )

    @Test
    fun ratingWithCommentIsStoredAndSentThenCommentIsUpdated() {
        // Both !! fail the test at once if the server returns no body or no pending plan.
        val pending = runBlocking { app.service.getPendingRating().body()!!.data!! }
        val plan = pending.toPlan()

        val vm = viewModel(plan)
        // Waiting for the first screen value before reading isRated lets the view model finish its
        // initial lookup of a stored rating.
        vm.screen.awaitValue()
        assertEquals(false, vm.isRated.value)
        vm.onRatingSelected(4)
        vm.onCommentChanged("Friendly driver")
        vm.onSendClicked()
        // The store is read only after done emits, so the send and the local write have finished.
        vm.done.awaitValue()

        val stored = runBlocking { app.db.travelplanDao().getRating(plan.id) }!!
        assertEquals(4, stored.rating)
        assertEquals("Friendly driver", stored.comment)
        // The server has the rating: this plan is no longer the one pending a rating.
        assertNotEquals(plan.id, runBlocking { app.service.getPendingRating().body()?.data?.travelPlanId })

        // Opened again, the sheet shows the stored rating; sending changes only the comment.
        val again = viewModel(plan)
        // For the second view model, isRated must be true and ratingId must equal the stored row's
        // id: the sheet loaded the existing rating and did not start a new one.
        again.screen.awaitValue()
        assertTrue(again.isRated.value!!)
        assertEquals(stored.id, again.ratingId.value)
        again.onCommentChanged("Friendly driver, on time")
        again.onSendClicked()
        again.done.awaitValue()
        assertEquals("Friendly driver, on time", runBlocking { app.db.travelplanDao().getRating(plan.id) }!!.comment)
    }

    /**
     * Only identifying fields are copied from the API model. The others get fixed values: empty
     * strings, a zero GBP amount, OUTBOUND, false, empty collections and one stop with id "s" at
     * (0.0, 0.0).
     */
    private fun co.meldelia.api.model.TravelPlan.toPlan(): TravelPlan {
        val stop = JourneyStop("s", "", null, "", "", MeldeliaLocation(0.0, 0.0), "", "")
        return TravelPlan(
            travelPlanId, productName, productId, realProductId, stop, null, journeyVehicleId, productPurchaseId, "",
            live, notTravelling, false, "", Money.zero(CurrencyUnit.GBP), "", JourneyType.OUTBOUND, market_id,
            PassengerType(passengerType.id, passengerType.name), "", emptyMap(), riderId, emptyList()
        )
    }
}
