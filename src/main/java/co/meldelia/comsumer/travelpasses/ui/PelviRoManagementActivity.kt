package co.meldelia.comsumer.travelpasses.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import co.meldelia.comsumer.travelpasses.ui.viewModel.PelviRoDetailViewModel
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.di.InjectingSavedStateViewModelFactory
import co.meldelia.core.navigation.Navigatable
import co.meldelia.core.navigation.Navigator
import com.example.coreview.ui.BaseActivity
import javax.inject.Inject

/**
 * Hosts the travel-pass graph (detail, info, edit, repeat booking, top-up, riders, tickets,
 * followers) for one pass purchase, given by its [PelviRoManagementActivityArgs]. BaseActivity
 * injects it and runs the maintenance, update and discontinued checks.
 */
class PelviRoManagementActivity : BaseActivity(), Navigatable {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var viewModelFactory: InjectingSavedStateViewModelFactory

    private val args by lazy { PelviRoManagementActivityArgs.fromBundle(intent.extras ?: Bundle()) }

    /** The pass purchase this activity manages (PelviRoModule provides it to the view models). */
    val productPurchaseId: String get() = args.productPurchaseId

    private val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.pelviRoNavHost) as NavHostFragment).navController

    override val content: (Int, NavController.() -> Unit) -> Unit = { _, block -> navController.block() }

    /** The activity-scoped detail model of the pass (NavigatorImpl reads its days). */
    val detailViewModel by viewModels<PelviRoDetailViewModel> { viewModelFactory.create(this, intent.extras) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pelviro_management)

        // The activity-scoped detail model loads the pass once for every screen of the graph; a ride has no pass to load.
        if (args.journeyOptions == null) detailViewModel.load()

        if (savedInstanceState == null) {
            navController.setGraph(
                R.navigation.travel_pass_nav,
                Bundle().apply { putString("productPurchaseId", productPurchaseId) }
            )
            val journeyOptions = args.journeyOptions
            when {
                // A ride opened to change it goes straight to its edit screen (it has no pass page).
                journeyOptions != null -> navController.navigate(
                    PelviRoDetailFragmentDirections.actionPelviRoDetailFragmentToEditPelviRoFragment(
                        productPurchaseId, journeyOptions.riderId, journeyOptions
                    )
                )
                args.goToAboutMyPass -> navController.navigate(
                    PelviRoDetailFragmentDirections.actionPelviRoDetailFragmentToPelviRoInfoFragment()
                )
                args.goToBoardingPasses -> navController.navigate(
                    PelviRoDetailFragmentDirections.actionPelviRoDetailFragmentToRiderTicketDialogFragment(
                        productPurchaseId, args.productName
                    )
                )
            }
        }
        // Leaving a ride's edit screen closes the activity, rather than showing an empty pass page.
        if (args.journeyOptions != null) navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.pelviRoDetailFragment) finish()
        }
    }

    override fun onSupportNavigateUp(): Boolean = navController.navigateUp() || super.onSupportNavigateUp()
}
