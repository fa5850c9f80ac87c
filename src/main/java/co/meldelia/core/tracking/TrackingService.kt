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
    fun initialize()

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
     * Tell the tracker which market the user picked.
     */
    fun setUserId(marketName: String)

    /**
     * The repeat-booking screen of a pass was opened.
     */
    fun setUserProperty(value: String?, id: String?)

    /**
     * A promo code was applied to a reservation.
     */
    fun trackScreen(promoCode: String, reservationId: String, discount: String)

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
     * Send an event with its parameters; null sends none.
     */
    fun trackEvent(event: Event, eventData: Map<Property, Any?>?)

    /**
     * Send an event with detailed parameters; null values are left out.
     */
    fun trackDetailedEvent(
        event: Event,
        productId: String?,
        productName: String?,
        pickupId: String?,
        dropoffId: String?,
        outboundDate: String?,
        outboundTime: String?,
        returnDate: String?,
        returnTime: String?,
        success: Boolean,
        errorCode: Int?,
        errorMessage: String?
    )

    /**
     * A journey of a travel pass was picked for managing.
     */
    fun trackManagePelviRoJourney(
        productId: String,
        productName: String?,
        pickupId: String?,
        dropoffId: String?,
        titleFunction: String?
    )

    /**
     * Send data when the user is logged in.
     */
    fun trackLogin(user: User, accessType: AccessType, loginType: LoginType)

    /**
     * A day was picked on the repeat-booking screen.
     */
    fun trackAddress(
        productName: String?,
        productId: String?,
        day: String,
        result: String
    )

    /**
     * Only Failure.BadRequest is accepted, so other failure kinds cannot be reported through this
     * method.
     */
    fun trackRequestFailure(coupon: String?, reservationId: String, errorCode: Failure.BadRequest)

    /**
     * Flush tracking data.
     */
    fun flush()

    /**
     * notificationCount may be null and is passed as is alongside the result.
     */
    fun setNotificationBadge(notificationCount: Int?, granted: Boolean)

    fun trackProductAdded(product: Product, success: Boolean, reason: String?)

    fun trackProductView(product: Product, success: Boolean, reason: String?)

    /**
     * The repeat bookings of a pass were confirmed.
     */
    fun trackOrder(
        productName: String?,
        productId: String?,
        daysSelected: List<String>?,
        servicesAdded: Int,
        success: Boolean,
        errorReason: Int
    )

    /**
     * concessionType must be an ArrayList rather than any List; quantity may be null.
     */
    fun trackCompletedOrder(
        reservationId: String,
        id: String?,
        voucherCode: String?,
        voucherValue: Float?,
        coupon: String?,
        product: Product,
        category: String?,
        currencyCode: String,
        total: Float,
        rate: Float,
        concessionType: ArrayList<String>?,
        quantity: Int?,
        productGuid: String?,
        pickupDate: String?
    )

    /**
     * concessionType must be an ArrayList; quantity may be null.
     */
    fun trackPurchase(
        guid: String?,
        product: Product,
        category: String?,
        currencyCode: String,
        total: Float,
        concessionType: ArrayList<String>?,
        quantity: Int?,
        productGuid: String?,
        pickupDate: String?
    )

    fun trackCartCleared()

}
