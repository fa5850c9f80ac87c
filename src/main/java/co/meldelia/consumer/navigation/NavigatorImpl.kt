/*
 * Turns each navigation request into either a move inside a navigation graph or an activity
 * launch. Graph moves go through navigatableInvoker, which casts the current top activity to
 * Navigatable and passes its content function a graph id and a block run on a NavController; these
 * calls only work while such an activity is on top. Other requests build Intents or PendingIntents
 * and start them from the top activity, the injected context or a TaskStackBuilder. The top
 * activity is read again on every call, so each result depends on what is showing at that moment,
 * and getUser is only consulted by selectTab.
 */
package co.meldelia.consumer.navigation

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkBuilder
import co.meldelia.booking.ui.BookingActivity
import co.meldelia.comsumer.travelpasses.ui.PelviRoDetailFragmentDirections
import co.meldelia.comsumer.travelpasses.ui.PelviRoManagementActivity
import co.meldelia.comsumer.travelpasses.ui.PelviRoManagementActivityArgs
import co.meldelia.consumer.home.RidesNavDirections
import co.meldelia.consumer.home.ui.HomeActivity
import co.meldelia.consumer.home.ui.rating.RateJourneyViewModel
import co.meldelia.consumer.login.ui.LoginActivity
import co.meldelia.consumer.product.ui.ProductActivity
import co.meldelia.consumer.registration.ui.RegistrationFragmentArgs
import co.meldelia.consumer.registration.ui.model.LoginType
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.data.model.DomainPage
import co.meldelia.core.data.model.Product
import co.meldelia.core.data.model.TravelPlan
import co.meldelia.core.data.model.TravelPlanParent
import co.meldelia.core.data.model.User
import co.meldelia.core.data.model.MeldeliaLocation
import co.meldelia.core.di.TopActivityProvider
import co.meldelia.core.domain.model.EligibleStop
import co.meldelia.core.domain.model.JourneyOptions
import co.meldelia.core.domain.usecase.GetUserUseCase
import co.meldelia.core.navigation.Navigatable
import co.meldelia.core.navigation.Navigator
import co.meldelia.core.navigation.params.BookingNavigationParams
import co.meldelia.webview.ui.WebViewActivity
import com.example.coreview.model.WebViewData
import com.meldelia.livetracking.ui.LiveTrackingActivity
import java.io.Serializable
import timber.log.Timber

/**
 * context builds Intents and task stacks that need no activity, while topActivityProvider supplies
 * the activity that starts most screens.
 */
class NavigatorImpl(
    private val context: Context,
    private val topActivityProvider: TopActivityProvider,
    private val getUser: GetUserUseCase
) : Navigator {
    // The top activity must be Navigatable; otherwise the cast fails.
    private
    /**
     * The getter runs on every access, so each call targets whichever activity is on top at that
     * moment. It returns that activity's content function, which takes a graph id such as
     * R.id.rides_nav and a block run with a NavController receiver.
     */
    val navigatableInvoker: (Int, NavController.() -> Unit) -> Unit
        get() =
            topActivityProvider.topActivity.let { activity -> activity as Navigatable }.content

    override fun navigateToRegistration(firstName: String, lastName: String, email: String) {
        val loginType = LoginType.MissingPhoneNumber(firstName, lastName, email)
        val activity = topActivityProvider.topActivity
        // The deep link opens LoginActivity on login_nav at registrationFragment, with a
        // MissingPhoneNumber login type holding the three values as its argument;
        // NavDeepLinkBuilder gives it a synthetic back stack built from the graph, and send starts
        // it at once.
        NavDeepLinkBuilder(activity)
            .setComponentName(ComponentName(activity, LoginActivity::class.java))
            .setGraph(R.navigation.login_nav)
            .setDestination(R.id.registrationFragment)
            .setArguments(RegistrationFragmentArgs.Builder(loginType).build().toBundle())
            .createPendingIntent()
            .send()
    }

    override fun selectTab(tabId: Int) {
        // tryReceive does not suspend: when no user value is ready, getOrNull yields null, and
        // that, like any value other than LoggedIn, leads to checkout. Only a logged-in user gets
        // the move, with tabId choosing the graph and myRidesFragment the destination inside it.
        when (getUser().tryReceive().getOrNull()) {
            is User.LoggedIn -> navigatableInvoker(tabId) {
                navigate(R.id.myRidesFragment)
            }
            else -> navigateToCheckout()
        }
    }

    override fun navigateToHome() {
        Timber.d("Navigate to Search Home.")
        navigatableInvoker(R.id.search_nav) {
            // With inclusive false, everything above searchHomeFragment is dropped and it stays;
            // if it is not on the back stack, nothing is popped.
            popBackStack(R.id.searchHomeFragment, false)
        }
    }

    override fun navigateToSearch() {
        with(topActivityProvider.topActivity) {
            // callingActivity is set only when the activity was started for a result, so after a
            // normal start both comparisons pass and isTaskRoot alone decides. Example: a root
            // activity started normally brings HomeActivity up before finishing, so the task is
            // not left empty, while one started for a result by WebViewActivity just finishes.
            if (isTaskRoot && callingActivity?.className != WebViewActivity::class.java.name && callingActivity?.className != BookingActivity::class.java.name) {
                launchIntent(null)
                finish()
            } else {
                finish()
            }
        }
    }

    override fun navigateToAccount() {
        navigatableInvoker(R.id.rides_nav) {
            // A global action with no arguments, so it works from any destination in rides_nav.
            navigate(ActionOnlyNavDirections(R.id.action_global_editRideErrorFragment))
        }
    }

    override fun navigateToBooking(title: String?, url: String) {
        topActivityProvider.topActivity.startActivity(
            Intent(
                context,
                WebViewActivity::class.java
            ).apply {
                // A null title becomes an empty string in WebViewData.
                putExtra(
                    "data",
                    WebViewData(title.orEmpty(), url)
                )
                // REORDER_TO_FRONT brings an existing WebViewActivity in the task forward instead
                // of stacking a new one, and SINGLE_TOP avoids a new instance when it is already
                // on top.
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
        )
    }

    override fun navigateToProduct(productPurchaseId: String, productId: String) {
        val args = PelviRoManagementActivityArgs.Builder(productPurchaseId, null).apply {
            setProductId(productId)
            // setGoToAboutMyPass(true) is what sets this launch apart from openEmailApp and
            // navigateToJourney, which start the same activity with other flags.
            setGoToAboutMyPass(true)
        }.build().toBundle()

        // TaskStackBuilder gives its first intent NEW_TASK, CLEAR_TASK and TASK_ON_HOME, so
        // sending replaces the current task with PelviRoManagementActivity alone; if
        // getPendingIntent returns null, nothing starts.
        TaskStackBuilder.create(context).apply {
            addNextIntent(
                Intent(
                    context,
                    PelviRoManagementActivity::class.java
                ).apply {
                    putExtras(args)
                }
            )
        }.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE)?.send()
    }

    override fun openFollowMyRides(productPurchaseId: String) {
        navigatableInvoker(R.id.travel_pass_nav_xml) {
            // This action is only valid while pelviRoDetailFragment is the current destination;
            // from anywhere else navigate throws IllegalArgumentException.
            navigate(
                PelviRoDetailFragmentDirections.actionPelviRoDetailFragmentToFollowMyRidesFragment(
                    productPurchaseId
                )
            )
        }
    }

    override fun navigateToDomainPage(page: DomainPage) {
        topActivityProvider.topActivity.startActivity(
            Intent(
                context,
                ProductActivity::class.java
            ).putExtra("EXTRA_PAGE", page as Serializable)
        )
    }

    override fun navigateToTicket(productPurchaseId: String) {
        navigatableInvoker(R.id.travel_pass_nav_xml) {
            // Same pelviRoDetailFragment precondition as openFollowMyRides, with the purchase id
            // as the action's argument.
            navigate(
                PelviRoDetailFragmentDirections.actionPelviRoDetailFragmentToAutoTopUpFragment(
                    productPurchaseId
                )
            )
        }
    }

    override fun navigateToOrder(productPurchaseId: String) {
        navigatableInvoker(R.id.travel_pass_nav_xml) {
            navigate(ActionOnlyNavDirections(R.id.action_pelviRoDetailFragment_to_timeTableFragment))
        }
    }

    override fun navigateToJourneyOptions(journeyOptions: JourneyOptions) {
        navigatableInvoker(R.id.rides_nav) {
            // Navigating to an activity destination starts PelviRoManagementActivity with this
            // bundle as its extras; journeyOptions fills the builder's second value, which other
            // callers leave null.
            navigate(
                R.id.action_global_pelviRoManagementActivity,
                PelviRoManagementActivityArgs.Builder(journeyOptions.productPurchaseId, journeyOptions)
                    .build().toBundle()
            )
        }
    }

    override fun navigateToPaymentMethods() {
        Timber.d("Navigate to select markets.")
        navigatableInvoker(R.id.account_nav) {
            // The action belongs to accountFragment2, so this only works while that fragment is
            // current in account_nav.
            navigate(ActionOnlyNavDirections(R.id.action_accountFragment2_to_selectMarketFragment))
        }
    }

    override fun navigateToLogin(clearTask: Boolean) {
        topActivityProvider.topActivity.startActivity(
            Intent(
                context,
                LoginActivity::class.java
            ).apply {
                // CLEAR_TASK with NEW_TASK leaves LoginActivity as the only activity in its task.
                // NO_ANIMATION hides the switch. Without clearTask the caller stays below it.
                if (clearTask) {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        Intent.FLAG_ACTIVITY_NO_ANIMATION
                }
            }
        )
    }

    override fun openEmailApp(productPurchaseId: String, productId: String) {
        // Same task-replacing launch as navigateToProduct, but the bundle carries only the
        // purchase id and no screen flag.
        val args =
            PelviRoManagementActivityArgs.Builder(productPurchaseId, null).build().toBundle()
        TaskStackBuilder.create(context).apply {
            addNextIntent(
                Intent(
                    context,
                    PelviRoManagementActivity::class.java
                ).apply {
                    putExtras(args)
                }
            )
        }.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE)?.send()
    }

    override fun launchIntent(intent: Intent?) {
        topActivityProvider.topActivity.startActivity(
            Intent(context, HomeActivity::class.java).apply {
                // REORDER_TO_FRONT brings an existing HomeActivity in the task forward rather than
                // creating another.
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                if (intent != null) {
                    // Only the extras of the given intent are copied, not its action, data or
                    // flags; a null intent or one without extras just brings HomeActivity forward.
                    intent.extras?.let { bundle -> putExtras(bundle) }
                }
            }
        )
    }

    override fun navigateToTravelPlan(travelPlan: TravelPlan) {
        navigatableInvoker(R.id.rides_nav) {
            navigate(
                RidesNavDirections.actionGlobalRateJourneyFragment(
                    travelPlan, RateJourneyViewModel.Nav.REPORT
                )
            )
        }
    }

    override fun navigateToTravelPlanDetails(travelPlan: TravelPlan, expanded: Boolean) {
        // Unlike the other graph moves, this checks for Navigatable first, so with any other
        // activity on top the call does nothing instead of throwing ClassCastException.
        if (topActivityProvider.topActivity is Navigatable) {
            navigatableInvoker(R.id.rides_nav) {
                navigate(
                    RidesNavDirections.actionGlobalRateJourneyFragment(
                        travelPlan, RateJourneyViewModel.Nav.RATE
                    ).apply {
                        // setExpanded changes the directions object before navigate reads its
                        // arguments.
                        setExpanded(expanded)
                    }
                )
            }
        }
    }

    override fun navigateToJourney(
        productPurchaseId: String,
        productId: String,
        productName: String
    ) {
        // The purchase id goes to the builder and again through its setter;
        // setGoToBoardingPasses(true) marks this task-replacing launch apart from the others.
        val args = PelviRoManagementActivityArgs.Builder(productPurchaseId, null).apply {
            setProductPurchaseId(productPurchaseId)
            setProductId(productId)
            setProductName(productName)
            setGoToBoardingPasses(true)
        }.build().toBundle()
        TaskStackBuilder.create(context).apply {
            addNextIntent(
                Intent(
                    context,
                    PelviRoManagementActivity::class.java
                ).apply {
                    putExtras(args)
                }
            )
        }.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE)?.send()
    }

    override fun navigateToRouteSelection(
        journeyVehicleId: String,
        pickUp: EligibleStop,
        dropOff: EligibleStop,
        departureDateTime: String,
        arrivalDateTime: String
    ) {
        // The injected context may not be an activity, and Android requires NEW_TASK to start an
        // activity from such a context.
        context.startActivity(
            Intent(context, LiveTrackingActivity::class.java).putExtras(
                Bundle().apply {
                    putString(
                        "journeyVehicleId",
                        journeyVehicleId
                    )
                    // putParcelable requires EligibleStop to be Parcelable; LiveTrackingActivity
                    // must read these exact keys.
                    putParcelable("pickup", pickUp)
                    putParcelable("drop_off", dropOff)
                    putString("arrival_date_time", arrivalDateTime)
                    putString("departure_date_time", departureDateTime)
                }
            ).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        )
    }

    override fun navigateToRoot() {
        // Opens the system app-details settings screen, with the package URI selecting this app's
        // page.
        topActivityProvider.topActivity.startActivity(
            Intent(
                android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts(
                    "package",
                    topActivityProvider.topActivity.packageName,
                    null
                )
            ).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        )
    }

    override fun navigateToLocation(location: MeldeliaLocation) {
        // Builds a navigation URI from the coordinates; with the package set to Google Maps,
        // startActivity throws ActivityNotFoundException if that app is missing.
        val gmmIntentUri = Uri.parse(
            "google.navigation:q=${location.latitude}, ${location.longitude}"
        )
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.setPackage("com.google.android.apps.maps")
        topActivityProvider.topActivity.startActivity(mapIntent)
    }

    override fun navigateToNotification(productId: String, productPurchaseId: String) {
        val args = PelviRoManagementActivityArgs.Builder(productPurchaseId, null).apply {
            setProductId(productId)
        }.build().toBundle()
        // Here topActivity is the Intent context, and the bundle holds the purchase and product
        // ids with no screen flag.
        topActivityProvider.topActivity.startActivity(
            Intent(
                topActivityProvider.topActivity,
                PelviRoManagementActivity::class.java
            ).apply {
                // The task is cleared, so back from PelviRoManagementActivity leaves the app.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                putExtras(args)
            }
        )
    }

    override fun navigateToProductBooking(product: Product, params: BookingNavigationParams?) {
        topActivityProvider.topActivity.startActivity(
            Intent(
                context,
                BookingActivity::class.java
            ).apply {
                // The product goes in twice, as its id under product_id and whole under
                // EXTRA_PAGE; params may be null.
                putExtra("product_id", product.id)
                putExtra("repurchase_info", params)
                putExtra("EXTRA_PAGE", product)
            }
        )
    }

    override fun navigateToCheckout(finishAll: Boolean, showOnBoarding: Boolean) {
        with(topActivityProvider.topActivity) {
            // Request code 10001 is what the top activity's onActivityResult receives when
            // LoginActivity returns.
            this.startActivityForResult(
                Intent(this, LoginActivity::class.java).apply {
                    putExtra("showOnboarding", showOnBoarding)
                },
                10001
            )
            // finishAffinity runs after the start is issued and closes the top activity and those
            // below it in the task that share its affinity.
            if (finishAll) finishAffinity()
        }
    }

    override fun navigateToTravelPlanParent(travelPlan: TravelPlanParent) {
        navigatableInvoker(R.id.rides_nav) {
            // A global action, so it works from any destination in rides_nav.
            navigate(RidesNavDirections.actionGlobalTicketDialogFragment(travelPlan))
        }
    }

    override fun navigateToMyPass(pelviRoId: String, passCode: String?) {
        // Starts the pass screen in the current task with no special flags, pelviRoId being the
        // builder's required value.
        topActivityProvider.topActivity.startActivity(
            Intent(context, PelviRoManagementActivity::class.java).putExtras(
                PelviRoManagementActivityArgs.Builder(pelviRoId, null).build().toBundle()
            )
        )
    }

    override fun navigateToMyPasses() {
        // HomeActivity is reordered to the front with no extras.
        launchIntent(null)
    }

    override fun openEditPelviRo(pelviRoId: String) {
        navigatableInvoker(R.id.travel_pass_nav_xml) {
            // Navigates by destination id rather than by action, so it does not depend on the
            // current fragment as long as editPelviRoFragment is in the graph.
            navigate(R.id.editPelviRoFragment, Bundle().apply {
                putString("productPurchaseId", pelviRoId)
                putString("riderId", null)
            })
        }
    }

    /** Repeats the pass's first booked day over its week; with no day booked, opens the next day to book one. */
    override fun openRepeatBooking(pelviRoId: String) {
        // The chain falls back to openEditPelviRo when the top activity is not
        // PelviRoManagementActivity, when its pass list is null, or when no entry has active
        // plans, and the return ends the method there. Example: a list whose only entry has
        // hasActivePlans false opens the edit screen.
        val day = (topActivityProvider.topActivity as? PelviRoManagementActivity)?.detailViewModel
            ?.travelPasses?.value?.firstOrNull { it.hasActivePlans } ?: return openEditPelviRo(pelviRoId)
        navigatableInvoker(R.id.travel_pass_nav_xml) {
            navigate(R.id.repeatBookingFragment, Bundle().apply {
                putString("pelviRoId", pelviRoId)
                // Each journey id comes from the first booked item in its list, or is null when
                // none is booked; riderId carries the entry's routeName.
                putString("selectedOutBoundJourneyId", day.journeyItems.firstOrNull { it.booked }?.journey_id)
                putString("selectedReturnJourneyId", day.alternateJourneys.firstOrNull { it.booked }?.journey_id)
                putString("riderId", day.routeName)
            })
        }
    }

    /**
     * Does nothing unless PelviRoManagementActivity is the top activity.
     */
    override fun close() {
        (topActivityProvider.topActivity as? PelviRoManagementActivity)?.finish()
    }
}
