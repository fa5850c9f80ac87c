/*
 * Exercises AppDatabase's DAOs on an in-memory Room database built for each test instance and
 * closed after each test. Main-thread queries are allowed, so DAO calls can run inside runBlocking
 * on the test thread. One test stores travel plans by type and adds ratings; the other stores pass
 * info with passenger types, riders and payment methods, and reads each back. The assertions rely
 * on entity equality, so a plan read back must equal one rebuilt from the same arguments.
 */
package co.meldelia.core.data.dao

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import co.meldelia.core.data.model.JourneyStopEntity
import co.meldelia.core.data.model.JourneyType
import co.meldelia.core.data.model.Location
import co.meldelia.core.data.model.MeldeliaLocation
import co.meldelia.core.data.model.PassengerType
import co.meldelia.core.data.model.PaymentMethod
import co.meldelia.core.data.model.PelviRoInfoEntity
import co.meldelia.core.data.model.RatingEntity
import co.meldelia.core.data.model.Rider
import co.meldelia.core.data.model.SelectedPassengerType
import co.meldelia.core.data.model.TravelplanEntity
import co.meldelia.core.data.model.TravelplanType
import co.meldelia.core.di.AppDatabase
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The local cache (AppDatabase through its hand-kept Room code on Robolectric's SQLite): travel
 * plans, ratings, travel-pass info, riders and payment methods are stored and read back.
 */
@RunWith(RobolectricTestRunner::class)
class RoomCacheTest {
    /**
     * allowMainThreadQueries lets blocking DAO calls run on the test thread without Room's
     * main-thread check rejecting them.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    /**
     * Times and location are fixed; only the id changes the stop's name and its stop id.
     */
    private fun stop(id: String) =
        JourneyStopEntity(id, "2030-01-01T08:00:00Z", null, "2030-01-01T08:05:00Z", "Main St", MeldeliaLocation(51.5, -0.12), "Stop $id", "s-$id")

    /**
     * Plan t2 gets no second stop, so a null end stop is stored alongside complete ones.
     */
    private fun plan(id: String, type: TravelplanType) = TravelplanEntity(
        id, "Airport shuttle", "p1", "p1", stop("a"), if (id == "t2") null else stop("b"), null, "pur1", "j1",
        live = false, notTraveling = false, isGuest = false, category = "shuttle", journeyVehicleDriverCode = "D1",
        journeyType = JourneyType.OUTBOUND, marketId = "m1", passengerType = PassengerType("adult", "Adult"),
        passengerName = "Ann Rider", qrCode = "QR-$id", riderId = null, type = type,
    )

    @Test
    fun travelPlansAndRatings() = runBlocking {
        val dao = db.travelplanDao()
        // The type argument decides which stored plans an insert replaces.
        dao.insertTravelPlans(listOf(plan("t1", TravelplanType.UPCOMING), plan("t2", TravelplanType.UPCOMING)), TravelplanType.UPCOMING)
        dao.insertTravelPlans(listOf(plan("t3", TravelplanType.PAST)), TravelplanType.PAST)
        // Storing a type again replaces that type's plans only.
        dao.insertTravelPlans(listOf(plan("t1", TravelplanType.UPCOMING)), TravelplanType.UPCOMING)

        val upcoming = dao.getTravelplans(TravelplanType.UPCOMING)
        // After the replace only t1 is upcoming, equal field by field to a freshly built plan,
        // while t3 stays under PAST.
        assertEquals(listOf(plan("t1", TravelplanType.UPCOMING)), upcoming)
        assertEquals(listOf("t3"), dao.getTravelplans(TravelplanType.PAST).map { it.id })

        dao.insertRatings(arrayOf(RatingEntity("r1", 4, null, "jv1", "t1", false)))
        // The comment is updated by rating id, but the read below looks the rating up by travel
        // plan id t1.
        dao.updateRatingComment("r1", "Friendly driver")
        assertEquals("Friendly driver", dao.getRating("t1")?.comment)
        // Once deleted, the lookup by plan id returns null.
        dao.deleteRatingById("r1")
        assertNull(dao.getRating("t1"))
    }

    @Test
    fun passInfoRidersAndPaymentMethods() = runBlocking {
        val passes = db.pelviRoInfoDao()
        val pass = PelviRoInfoEntity(
            "pp1", "u1", "pr1", "Commuter pass", "commuter", 10, 7, Location("l1", "51.5", "-0.1", "Home"), null,
            unlimited = false, editable = true, returnOnly = false, lastPurchasedRides = 10, autoTopUpEnabled = false,
            marketId = "m1", fromDate = Date(1_000L), toDate = null, tierId = null, allowMultipleRiders = true,
            allPurchaseIds = listOf("pp1", "pp0"), isOneWay = false, isScanToBoard = true, productId = "p2", businessId = "b1",
        )
        passes.insert(pass)
        // Returns the stored entity, compared whole with the one inserted, lists and dates
        // included.
        assertEquals(pass, passes.getFrequentPassInfoFlow("pp1"))
        // Inserted with 0 in the first field. The value updateFare returns is what that field
        // holds when read back, and it is also passed to updatePassengerCount to attach rider1.
        passes.insertPassengerTypes(arrayOf(SelectedPassengerType(0, "pp1", 1, "adult", null)))
        val seat = passes.updateFare("pp1", "adult")
        passes.updatePassengerCount("rider1", seat)
        assertEquals(listOf(SelectedPassengerType(seat, "pp1", 1, "adult", "rider1")), passes.getPassInfo("pp1").first())

        val riders = db.riderDao()
        riders.insert(Rider("rider1", "Ann", "Rider", null, true), Rider("rider2", "Bo", "Rider", Date(2_000L), false))
        // Deleting rider1 leaves only rider2, with its Date(2_000L) intact.
        riders.deleteById("rider1")
        assertEquals(listOf(Rider("rider2", "Bo", "Rider", Date(2_000L), false)), riders.getRiders().first())

        val cards = db.paymentMethodDao()
        val card = PaymentMethod("c1", "u1", "visa", "4242", "", true, true, null, 12, 2030, null, listOf("pp1"), "acct1")
        // The copy differs only in id and user, so the query for u1 and acct1 returns just the
        // original card.
        cards.insert(arrayOf(card, card.copy(id = "c2", userId = "u2")))
        assertEquals(listOf(card), cards.getPaymentMethods("u1", "acct1").first())
    }
}
