/*
 * Tests RidesViewModel and the travel-pass use case over real repositories, the service and the
 * database. A java.lang.reflect.Proxy navigator logs every method name and keeps the argument
 * array of navigateToProductBooking, so the repurchase test can inspect the booking parameters.
 * Signed-in tests call signIn(), which runs app.signIn() and then loginUser; the signed-out test
 * skips it. passRows blocks until no Loading row is left. The last test binds pass rows into
 * RidesAdapter views inside a real activity to check their text and enabled state.
 */
package co.meldelia.consumer.home

import co.meldelia.base.ui.adapter.model.PagePresentationModel
import co.meldelia.consumer.exceptions.Failure
import co.meldelia.consumer.home.domain.usecase.GetNextRidesUseCaseImpl
import co.meldelia.consumer.home.domain.usecase.GetTravelPassesUseCaseImpl
import co.meldelia.consumer.home.domain.usecase.GetTravelPlanForRatingUseCaseImpl
import co.meldelia.consumer.home.ui.nextrides.TravelPlanActionManagerImpl
import co.meldelia.consumer.home.ui.rides.RidesViewModel
import co.meldelia.core.data.datasource.PelviRoInfoDataSourceImpl
import co.meldelia.core.data.datasource.nextrides.BookingsDataSourceImpl
import co.meldelia.core.data.model.PelviRoInfo
import co.meldelia.core.data.repository.PelviRoRepositoryImpl
import co.meldelia.core.data.repository.TravelplanRepositoryImpl
import co.meldelia.core.domain.model.RepurchaseOption
import co.meldelia.core.domain.model.RepurchaseSelectedConcession
import co.meldelia.core.domain.repository.ProductRepositoryImpl
import co.meldelia.core.domain.usecase.GetProductByIdUseCase
import co.meldelia.core.domain.usecase.GetRepurchaseOptionsByIdUseCase
import co.meldelia.core.domain.usecase.GetRepurchaseOptionsByIdUseCaseImpl
import co.meldelia.core.domain.usecase.GetUserUseCaseImpl
import co.meldelia.core.navigation.Navigator
import co.meldelia.core.navigation.params.BookingNavigationParams
import co.meldelia.core.presentation.model.BookingPresentationModel
import co.meldelia.core.tracking.TrackingService
import co.meldelia.core.util.Result
import co.meldelia.testing.AppChain
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import co.meldelia.base.ui.RidesAdapter
import co.meldelia.consumer.zeeride.R
import java.lang.reflect.Proxy
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 1: the home rides list (next rides, the user's travel passes with repurchase options); job 2: rating prompt; job 4: repurchase. */
@RunWith(RobolectricTestRunner::class)
class RidesListTest {
    /**
     * Unlike the other home tests, this one is not signed in at construction; each test decides by
     * calling signIn() itself.
     */
    private val app = HomeTestApp()
    private val user = GetUserUseCaseImpl(app.chain.users)
    private val trackingCalls = mutableListOf<String>()
    /**
     * Holds the raw arguments of the latest navigateToProductBooking call; index 1 is read as
     * BookingNavigationParams.Repurchase.
     */
    private var booking: Array<Any?>? = null
    private val navCalls = mutableListOf<String>()
    /**
     * Every call on any Navigator method is logged by name and answered with null.
     */
    private val navigator = Proxy.newProxyInstance(Navigator::class.java.classLoader, arrayOf(Navigator::class.java)) { _, m, args ->
        navCalls.add(m.name)
        if (m.name == "navigateToProductBooking") booking = args
        null
    } as Navigator

    @After
    fun tearDown() = app.close()

    /**
     * The repurchase-options use case is a parameter so a test can pass in a failing one; the
     * default fetches options from the service.
     */
    private fun passes(options: GetRepurchaseOptionsByIdUseCase = GetRepurchaseOptionsByIdUseCaseImpl(app.service)) =
        GetTravelPassesUseCaseImpl(
            PelviRoRepositoryImpl(app.service, PelviRoInfoDataSourceImpl(app.service, app.db.pelviRoInfoDao()), app.db.pelviRoInfoDao()),
            options, user
        )

    /**
     * The same navigator serves both the action manager and the view model, so navCalls collects
     * navigation from either one.
     */
    private fun viewModel(): RidesViewModel {
        val rides = TravelplanRepositoryImpl(BookingsDataSourceImpl(app.service), app.db.travelplanDao())
        // Tracking calls go to trackingCalls, which is how the repurchase test checks that exactly
        // one event was tracked.
        val actions = TravelPlanActionManagerImpl(navigator, AppChain.inert<TrackingService>(trackingCalls), app.chain.markets, AppChain.inert())
        return RidesViewModel(
            GetNextRidesUseCaseImpl(rides, user), passes(), user, actions, GetTravelPlanForRatingUseCaseImpl(app.service, user),
            GetProductByIdUseCase(ProductRepositoryImpl(app.service), Dispatchers.IO), navigator, app.context
        )
    }

    private fun signIn() {
        app.signIn()
        runBlocking { app.chain.users.loginUser("rider@example.com", "password123") }
    }

    /** The pass row once loading is over (the list starts with the loading rows). */
    private fun RidesViewModel.passRows(): List<PagePresentationModel> {
        // The == true makes a null value count as not ready, so the wait ends only once a list is
        // posted that has no Loading rows.
        awaitMain { travelPassesLiveData.value?.none { it is PagePresentationModel.Loading } == true }
        return travelPassesLiveData.value!!
    }

    @Test
    fun signedInListsNextRidesAndPassesWithRepurchaseOptions() {
        signIn()
        val vm = viewModel()
        val posted = mutableListOf<List<PagePresentationModel>?>()
        // Observing from the start records every posted value, including the initial loading rows,
        // so the check below can look at all of them.
        vm.travelPassesLiveData.observeForever { posted.add(it) }
        val passRows = vm.passRows()
        assertTrue(null !in posted) // the loading rows come first, never null
        assertTrue(passRows.first() is PagePresentationModel.Header)
        // Index 1, because index 0 is the header row checked just above.
        val pass = passRows[1] as PagePresentationModel.PelviRoInfo
        assertEquals("pp-commuter", pass.pelviRoInfo.product_purchase_id)
        // The tier names must arrive in exactly this order.
        assertEquals(listOf("10 rides", "Monthly unlimited", "Annual unlimited"), pass.repurchaseOptions.map { it.tierName })
        // On an empty list firstOrNull gives null, which is not Loading, so an empty list also
        // ends this wait.
        awaitMain { vm.bookingsLiveData.value?.firstOrNull() !is BookingPresentationModel.Loading }
        val rides = vm.bookingsLiveData.value!!
        assertTrue(rides.isNotEmpty() && rides.all { it is BookingPresentationModel.Default })
        // Job 2: then the past ride still unrated opens the rating prompt.
        awaitMain { "navigateToTravelPlanDetails" in navCalls }
    }

    /**
     * The view model is built without signing in.
     */
    @Test
    fun signedOutShowsTheLoginItemAndNoPasses() {
        val vm = viewModel()
        // Signed out, the pass list settles to an empty list rather than staying in loading;
        // passRows returns only after the loading rows are gone.
        assertEquals(emptyList<PagePresentationModel>(), vm.passRows())
        awaitMain { vm.bookingsLiveData.value?.firstOrNull() !is BookingPresentationModel.Loading }
        // single() also requires exactly one row: the NoUser item and nothing else.
        assertTrue(vm.bookingsLiveData.value!!.single() is BookingPresentationModel.NoUser)
    }

    @Test
    fun aFailingRepurchaseLookupKeepsThePass() {
        signIn()
        // Every lookup fails with a network failure, whatever the product id.
        val failing = object : GetRepurchaseOptionsByIdUseCase {
            override suspend fun getRepurchaseOptions(productId: String): Result<List<RepurchaseOption>> =
                Result.Fail(Failure.NetworkConnection)
        }
        // The use case is invoked directly. The cast throws if the result is a Fail, so a failed
        // option lookup must not fail the whole pass list.
        val result = runBlocking { passes(failing)() } as Result.Success<List<PelviRoInfo>>
        assertEquals(listOf("pp-commuter"), result.data.map { it.product_purchase_id })
        assertTrue(result.data.single().repurchaseOptionList.isEmpty())
    }

    @Test
    fun choosingARepurchaseOptionOpensBookingWithThatTier() {
        signIn()
        val vm = viewModel()
        // Index 0 is the header, so the first pass is at index 1.
        val row = vm.passRows()[1] as PagePresentationModel.PelviRoInfo
        val option = row.repurchaseOptions.first { it.tierId == "tier-month" }
        // What RidesAdapter reports for a tapped option (ClickAction.Repurchase), as RidesFragment hands it on.
        vm.onRepurchaseClicked(option.lastTicketPurchaseDate, row.pelviRoInfo.copy(tierId = option.tierId), option.price, option.tierName)
        awaitMain { booking != null }
        // The second argument of navigateToProductBooking carries the repurchase parameters.
        val params = booking!![1] as BookingNavigationParams.Repurchase
        assertEquals("tier-month", params.tierId)
        assertEquals("Monthly unlimited", params.tierName)
        assertEquals(row.pelviRoInfo.productId, params.productId)
        assertEquals(row.pelviRoInfo.origin?.id, params.pickupStopId)
        // Seat counts per passenger type must carry over in the same order as on the pass.
        assertEquals(row.pelviRoInfo.passenger_types_selected.map { it.seats }, params.items!!.map { (it as RepurchaseSelectedConcession).seats })
        // Exactly one tracking call, and it is trackEvent.
        assertEquals(listOf("trackEvent"), trackingCalls)
    }

    @Test
    fun passRowShowsRidesLeftAndAnExpiredTimePassIsDisabled() {
        signIn()
        // single() requires the signed-in rider to have exactly one pass.
        val pass = (runBlocking { passes()() } as Result.Success<List<PelviRoInfo>>).data.single()
        // The rows need a parent with an activity context to inflate into.
        val parent = FrameLayout(Robolectric.buildActivity(ComponentActivity::class.java).setup().get())
        val adapter = RidesAdapter {}
        // The second row is the same pass made unlimited, with toDate at epoch zero, so it is a
        // time pass whose end has long passed.
        adapter.updateItems(listOf(pass, pass.copy(unlimited = true, toDate = Date(0))).map {
            PagePresentationModel.PelviRoInfo(it.product_purchase_id, it, emptyList())
        })
        // Each row is created and bound by hand, without a RecyclerView, using the view type the
        // adapter reports for that position.
        val rows = (0..1).map { position ->
            adapter.onCreateViewHolder(parent, adapter.getItemViewType(position)).also { adapter.onBindViewHolder(it, position) }.itemView
        }
        assertEquals("${pass.remainingRides} rides left", rows[0].findViewById<TextView>(R.id.sub).text.toString())
        assertTrue(rows[0].isEnabled)
        assertEquals("Expired", rows[1].findViewById<TextView>(R.id.sub).text.toString())
        assertEquals(false, rows[1].isEnabled)
    }
}
