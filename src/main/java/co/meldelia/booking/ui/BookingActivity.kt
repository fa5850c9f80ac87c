package co.meldelia.booking.ui

import android.content.Intent
import android.os.Bundle
import co.meldelia.booking.ui.checkout.CheckOutFragment
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.data.model.Product
import co.meldelia.core.di.InjectingSavedStateViewModelFactory
import co.meldelia.core.di.ViewModelFactoryProvider
import co.meldelia.core.viewmodel.ViewModelFactory
import com.example.coreview.ui.BaseActivity
import javax.inject.Inject

/**
 * Hosts the booking flow (R.id.bookingHost) for the product it was opened with: form, stops,
 * times, passengers, checkout and confirmation.
 */
class BookingActivity : BaseActivity(), ViewModelFactoryProvider {

    /**
     * The plain view model factory (set by the booking subcomponent). A field without a getter,
     * so it does not clash with getViewModelFactory() of ViewModelFactoryProvider.
     */
    @JvmField
    @Inject
    var viewModelFactory: ViewModelFactory? = null

    @Inject
    lateinit var injectingSavedStateVmFactory: InjectingSavedStateViewModelFactory

    /**
     * The product being booked, as the navigator put it in the intent ("EXTRA_PAGE"). Read
     * before injection, since the subcomponent provides it.
     */
    val product: Product
        get() = intent.getSerializableExtra(EXTRA_PAGE) as Product

    override fun getViewModelFactory(): InjectingSavedStateViewModelFactory = injectingSavedStateVmFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_booking)
    }

    /**
     * The payment provider reports a 3-D Secure step here; it goes to the checkout on screen.
     */
    @Deprecated("Activity results of the payment provider")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.findFragmentById(R.id.bookingHost)
            ?.childFragmentManager?.fragments
            ?.filterIsInstance<CheckOutFragment>()
            ?.forEach { it.onPaymentResult(requestCode, data) }
    }

    companion object {
        const val EXTRA_PAGE = "EXTRA_PAGE"
    }
}
