/*
 * Shows AlreadyPurchasedFragment in ScreenHost with a view model built over AppChain's service and
 * database. It checks that tapping the open-my-pass button makes exactly one navigateToMyPass
 * call. The Navigator is a dynamic proxy that records each method name with its argument list and
 * returns null, so navigation is observed without any screen opening.
 */
package co.meldelia.booking

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import co.meldelia.booking.domain.usecase.GetPelviRoInfoByIdImpl
import co.meldelia.booking.ui.confirmation.AlreadyPurchasedFragment
import co.meldelia.booking.ui.confirmation.AlreadyPurchasedViewModel
import co.meldelia.core.data.datasource.PelviRoInfoDataSourceImpl
import co.meldelia.core.data.repository.PelviRoRepositoryImpl
import co.meldelia.core.navigation.Navigator
import co.meldelia.core.viewmodel.ViewModelFactory
import co.meldelia.testing.AppChain
import co.meldelia.testing.AppChain.Companion.awaitUntil
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The already-purchased screen opens the pass the rider holds (rider@example.com, Commuter Pass). */
@RunWith(RobolectricTestRunner::class)
class AlreadyPurchasedTest {
    private val app = AppChain()

    init {
        // Runs before each test, since JUnit makes a new instance of the class for every test
        // method.
        runBlocking { app.users.loginUser("rider@example.com", "password123") }
    }

    @After
    fun tearDown() = app.stop()

    @Test
    fun openMyPassGoesToThePassHeld() {
        val calls = mutableListOf<Pair<String, List<Any?>>>()
        // Every Navigator method lands here, and a call with no arguments is recorded with an
        // empty list instead of null.
        val navigator = Proxy.newProxyInstance(Navigator::class.java.classLoader, arrayOf(Navigator::class.java)) { _, method, args ->
            calls.add(method.name to args.orEmpty().toList()); null
        } as Navigator
        val dao = app.database.pelviRoInfoDao()
        // The same DAO goes to both the data source and the repository.
        val passes = PelviRoRepositoryImpl(app.service, PelviRoInfoDataSourceImpl(app.service, dao), dao)
        val viewModel = AlreadyPurchasedViewModel(navigator, GetPelviRoInfoByIdImpl(passes))

        val fragment = AlreadyPurchasedFragment().apply {
            arguments = bundleOf("productPurchaseId" to "pp-commuter", "autoOptIn" to false, "productId" to "tp-commuter")
        }
        ScreenHost.show(fragment) {
            it.viewModelFactory = ViewModelFactory(mapOf(AlreadyPurchasedViewModel::class.java to Provider<ViewModel> { viewModel }))
        }
        fragment.requireView().findViewById<android.view.View>(co.meldelia.consumer.zeeride.R.id.btnOpenMyPass).performClick()
        // Waits until the proxy has recorded a call before the check below reads it.
        awaitUntil { calls.isNotEmpty() }

        // single also fails if the click caused more than one Navigator call. The purchase id from
        // the arguments is expected in both argument positions.
        assertEquals("navigateToMyPass" to listOf("pp-commuter", "pp-commuter"), calls.single())
    }
}
