package co.meldelia.core.tracking

import co.meldelia.consumer.exceptions.Failure
import co.meldelia.core.data.model.DomainPage
import co.meldelia.core.data.model.Product
import co.meldelia.core.data.model.User

/**
 * Every method returns Unit, so callers cannot observe whether tracking data was delivered.
 */
interface TrackingService {

    /**
     * This takes no arguments, unlike IntercomService.initialize, which needs the Application.
     */
    fun initialize(
    )

    /**
     * Start a tracking session.
     */
    fun startSession()

    /**
     * Stop a tracking session.
     */
    fun stopSession()

    /**
     * Clear identification persisted across sessions.
     */
    fun resetIdentity()

    /**
     * Set the user id.
     */
    fun setUserId(userId: String)

    /**
     * Send options to tracking service.
     *
     * @param property The name of options.
     * @param value    The value of options.
     */
    fun setUserProperty(property: String, value: String)

    /**
     * Send data when the screen is traversed.
     *
     * @param screenName The name of screen.
     */
    fun trackScreen(screenName: String, screenClass: String, appName: String)

    /**
     * Send data when the screen is normal traversed.
     *
     * @param page The data of the screen.
     */
    fun trackPageView(page: DomainPage)

    /**
     * Send data when the screen is normal traversed.
     *
     * @param page The data of the screen.
     */
    fun trackPageExit(page: DomainPage)

    /**
     * Send an event with its parameters.
     */
    fun trackEvent(event: Event, params: Map<String, Any?>)

    /**
     * Send an event with detailed parameters.
     */
    fun trackDetailedEvent(
        event: Event,
        category: String,
        action: String,
        account: String,
        email: String,
        filename: String,
        fullname: String,
        gasmeterId: String,
        id: String,
        noninteraction: Boolean = false,
        value: Int? = null,
        label: String
    )

    /**
     * Only from is required to be non-null; type and userId may be null, and title and detail
     * default to null.
     */
    fun trackFRevamp(
        type: String?, userId: String?, from: String, title: String? = null, detail: String? = null
    )

    /**
     * Send data when the user is logged in.
     */
    fun trackLogin(user: User, accessType: AccessType, loginType: LoginType)

    fun trackAddress(
        street: String,
        city: String,
        postcode: String,
        method: String,
    )

    /**
     * Only Failure.BadRequest is accepted, so other failure kinds cannot be reported through this
     * method.
     */
    fun trackRequestFailure(path: String, method: String, failure: Failure.BadRequest)

    /**
     * Flush tracking data.
     */
    fun flush()

    /**
     * unreadCount may be null and is passed as is alongside the login state.
     */
    fun setNotificationBadge(unreadCount: Int?, isLoggedIn: Boolean)


    fun trackProductAdded(product: Product, isInCart: Boolean, fromScreen: String)

    fun trackProductView(product: Product, isInCart: Boolean, fromScreen: String)

    /**
     * revenue and shipping are Int here but Float in trackCompletedOrder, so callers must convert
     * amounts consistently between the two.
     */
    fun trackOrder(
        orderId: String,
        currency: String,
        items: List<Item>,
        revenue: Int,
        isFirstOrder: Boolean,
        shipping: Int
    )

    /**
     * items must be an ArrayList rather than any List; revenue and quantity may be null.
     */
    fun trackCompletedOrder(
        orderId: String,
        affiliation: String,
        method: String,
        revenue: Float?,
        discount: String,
        product: Product,
        length: String,
        type: String,
        tax: Float,
        shipping: Float,
        items: ArrayList<Item>,
        quantity: Int?,
        routeCode: String,
        address: String
    )

    /**
     * items must be an ArrayList; quantity may be null.
     */
    fun trackPurchase(
        transactionId: String,
        product: Product,
        route: String,
        duration: String,
        price: Float,
        items: ArrayList<Item>,
        quantity: Int?,
        zone: String,
        productId: String
    )

    fun trackCartCleared()

}
