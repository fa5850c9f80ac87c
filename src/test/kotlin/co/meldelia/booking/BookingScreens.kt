/*
 * Test helpers for the booking screens. bookingViewModel assembles BookingViewModel from the
 * booking use cases over AppChain's service. ScreenHost hosts one fragment in a plain activity
 * whose Dagger injector calls a lambda supplied by the test. bookingNavController loads the
 * booking graph onto a controller whose navigators only change the current destination.
 * ScreenHost.show stores the inject lambda before it builds the host and adds the fragment, so the
 * lambda is in place when the fragment asks for injection.
 */
package co.meldelia.booking

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import co.meldelia.booking.domain.repository.PaymentRepositoryImpl
import co.meldelia.booking.domain.usecase.CalculatePelviRoPriceUseCaseImpl
import co.meldelia.booking.domain.usecase.CalculatePriceUseCaseImpl
import co.meldelia.booking.domain.usecase.CreatePassReservationUseCase
import co.meldelia.booking.domain.usecase.CreatePelviRoReservationUseCase
import co.meldelia.booking.domain.usecase.GetBookingDataUseCaseImpl
import co.meldelia.booking.ui.BookingViewModel
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.data.model.Product
import co.meldelia.core.data.repository.PassengerTypeRepositoryImpl
import co.meldelia.core.domain.repository.PaymentMethodRepository
import co.meldelia.core.domain.usecase.GetPassengerTypeNameByIdUseCaseImpl
import co.meldelia.core.domain.usecase.GetReservationByIdUseCase
import co.meldelia.core.domain.usecase.GetUserUseCaseImpl
import co.meldelia.testing.AppChain
import co.meldelia.testing.AppChain.Companion.inert
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import kotlinx.coroutines.Dispatchers
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The booking form's view model for [product], joined as the booking subcomponent joins it. */
fun bookingViewModel(app: AppChain, product: Product, navigator: co.meldelia.core.navigation.Navigator = inert()): BookingViewModel {
    // One payment repository goes to both reservation use cases and to the view model itself, and
    // one user use case is shared the same way.
    val payments = PaymentRepositoryImpl(app.service, product, inert<PaymentMethodRepository>())
    val user = GetUserUseCaseImpl(app.users)
    // Shared by the booking-data use case and the passenger-type name lookup.
    val types = PassengerTypeRepositoryImpl(app.service)
    return BookingViewModel(
        product, GetBookingDataUseCaseImpl(app.service, types), CalculatePriceUseCaseImpl(app.service, product),
        CreatePassReservationUseCase(payments, user, Dispatchers.IO),
        CreatePelviRoReservationUseCase(payments, user, Dispatchers.IO),
        CalculatePelviRoPriceUseCaseImpl(app.service, product), GetReservationByIdUseCase(app.service, Dispatchers.IO),
        payments, user, navigator, inert(), app.users, GetPassengerTypeNameByIdUseCaseImpl(types), app.context
    )
}

/**
 * Hosts one booking screen as BookingActivity does; the fragment's injection (the booking
 * subcomponent's job) is the test's [inject].
 */
class ScreenHost : AppCompatActivity(), HasAndroidInjector {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate, so views inflated by the hosted fragments
        // resolve the app's theme attributes.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        // The container takes R.id.bookingHost, the id that show adds non-dialog fragments into.
        setContentView(FrameLayout(this).apply { id = R.id.bookingHost })
    }

    /**
     * Every injection request from this activity's fragments is handed to whatever lambda inject
     * currently holds.
     */
    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { inject(it) }

    companion object {
        /**
         * Kept in the companion object, so it is shared by all hosts. Only show replaces it, and
         * each call overwrites the last.
         */
        var inject: (Any) -> Unit = {}

        /** Shows [fragment] (a dialog as a dialog) in a new host, injected with [inject]; the main looper is idled. */
        fun <F : Fragment> show(fragment: F, inject: (F) -> Unit): F {
            // The cast is unchecked, so the lambda assumes that whatever asks for injection is the
            // fragment being shown.
            @Suppress("UNCHECKED_CAST")
            this.inject = { inject(it as F) }
            val host = Robolectric.buildActivity(ScreenHost::class.java).setup().get()
            // showNow and commitNow both run synchronously, so the fragment is attached when this
            // branch returns.
            if (fragment is DialogFragment) {
                fragment.showNow(host.supportFragmentManager, "screen")
            } else {
                host.supportFragmentManager.beginTransaction().add(R.id.bookingHost, fragment).commitNow()
            }
            // Runs whatever was posted to the main looper during setup, before the fragment is
            // handed back.
            shadowOf(Looper.getMainLooper()).idle()
            return fragment
        }
    }
}

/** The booking graph (res/navigation/booking_navigation) on a controller whose destinations open nothing. */
fun bookingNavController(context: Context): NavHostController = NavHostController(context).apply {
    // The graph's fragment and dialog destinations both get a navigator that shows nothing, so
    // navigating never touches a fragment manager.
    navigatorProvider.addNavigator("fragment", OpensNothing("fragment"))
    navigatorProvider.addNavigator("dialog", OpensNothing("dialog"))
    setGraph(R.navigation.booking_navigation)
}

/** Goes to a destination (the controller's current destination) without showing it. */
private class OpensNothing(private val kind: String) : Navigator<NavDestination>() {
    override fun createDestination() = NavDestination(kind)

    /**
     * Returning the destination makes the controller record it as the new current destination.
     * Returning null would mean that no navigation happened.
     */
    override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) =
        destination

    /**
     * Popping always succeeds, so back moves the controller's current destination even though
     * there is no screen to remove.
     */
    override fun popBackStack() = true
}
