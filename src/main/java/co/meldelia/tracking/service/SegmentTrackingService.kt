/*
 * Sends the app's tracking calls to the Segment Analytics client and adds shared context to every
 * event. Most methods build a map keyed by Property. trackEvent turns those keys into their
 * propertyName strings, sendEvent logs the event, and createProperties copies the map into Segment
 * Properties before analytics.track sends it. The order and checkout methods instead build Segment
 * Product objects and Properties directly, though both still start from createProperties. All
 * paths share one Analytics client per process, held in the companion object, and read the market
 * LiveData at send time. trackLogin does its identify work on a background coroutine, so it
 * finishes after the call returns.
 */
package co.meldelia.tracking.service

import android.content.Context

import androidx.lifecycle.MutableLiveData

import co.meldelia.api.model.response.SimpleMarket
import co.meldelia.consumer.exceptions.Failure
import co.meldelia.consumer.threading.ioContext
import co.meldelia.core.data.model.DomainPage
import co.meldelia.core.data.model.Product
import co.meldelia.core.data.model.Ride
import co.meldelia.core.data.model.Tag
import co.meldelia.core.data.model.User
import co.meldelia.core.data.repository.MarketRepository
import co.meldelia.core.tracking.AccessType
import co.meldelia.core.tracking.Event
import co.meldelia.core.tracking.Event.CHECKOUT_CLICKED
import co.meldelia.core.tracking.Event.COUPON_APPLIED
import co.meldelia.core.tracking.Event.COUPON_DENIED
import co.meldelia.core.tracking.Event.FACEBOOK_LOGIN_CLICKED
import co.meldelia.core.tracking.Event.GOOGLE_LOGIN_CLICKED
import co.meldelia.core.tracking.Event.LOCATION_CHANGED
import co.meldelia.core.tracking.Event.LOGIN
import co.meldelia.core.tracking.Event.LOGIN_SIGN_UP_TRIGGERED
import co.meldelia.core.tracking.Event.MANAGE_TRAVEL_PASS_JOURNEY_CLICKED
import co.meldelia.core.tracking.Event.NUMBER_OF_PURCHASES
import co.meldelia.core.tracking.Event.PAY_CLICKED
import co.meldelia.core.tracking.Event.PRODUCT_CLICKED
import co.meldelia.core.tracking.Event.PRODUCT_VIEWED
import co.meldelia.core.tracking.Event.REPEAT_BOOKINGS_CONFIRM_CLICKED
import co.meldelia.core.tracking.Event.REPEAT_BOOKINGS_DAY_CLICKED
import co.meldelia.core.tracking.Event.REPEAT_BOOKINGS_VIEWED
import co.meldelia.core.tracking.Event.TAG_CLICKED
import co.meldelia.core.tracking.LoginType
import co.meldelia.core.tracking.Property
import co.meldelia.core.tracking.Property.CATEGORY
import co.meldelia.core.tracking.Property.CHECKOUT_ID
import co.meldelia.core.tracking.Property.CONCESSION
import co.meldelia.core.tracking.Property.COUPON_DISCOUNT
import co.meldelia.core.tracking.Property.COUPON_NAME
import co.meldelia.core.tracking.Property.CURRENCY
import co.meldelia.core.tracking.Property.DAY
import co.meldelia.core.tracking.Property.DAYS_SELECTED
import co.meldelia.core.tracking.Property.DROPOFF_ID
import co.meldelia.core.tracking.Property.ERROR_CODE
import co.meldelia.core.tracking.Property.ERROR_MESSAGE
import co.meldelia.core.tracking.Property.ERROR_REASON
import co.meldelia.core.tracking.Property.JOURNEY_TYPE
import co.meldelia.core.tracking.Property.ORDER_ID
import co.meldelia.core.tracking.Property.OUTBOUND_DATE
import co.meldelia.core.tracking.Property.OUTBOUND_TIME
import co.meldelia.core.tracking.Property.PICKUP_ID
import co.meldelia.core.tracking.Property.PRIMARY_TAG
import co.meldelia.core.tracking.Property.PRODUCT_ID
import co.meldelia.core.tracking.Property.PRODUCT_NAME
import co.meldelia.core.tracking.Property.PRODUCT_TYPE
import co.meldelia.core.tracking.Property.QUANTITY
import co.meldelia.core.tracking.Property.REASON
import co.meldelia.core.tracking.Property.RESULT
import co.meldelia.core.tracking.Property.RETURN_DATE
import co.meldelia.core.tracking.Property.RETURN_TIME
import co.meldelia.core.tracking.Property.SELECTED
import co.meldelia.core.tracking.Property.SERVICES_ADDED
import co.meldelia.core.tracking.Property.SUCCESS
import co.meldelia.core.tracking.Property.TITLE_FUNCTION
import co.meldelia.core.tracking.Property.TOTAL
import co.meldelia.core.tracking.Property.URL
import co.meldelia.core.tracking.TrackingService
import co.meldelia.core.tracking.UserTraits

import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.segment.analytics.Traits

import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

@Singleton
class SegmentTrackingService(
    context: Context,
    marketRepository: MarketRepository
) : TrackingService {

    /**
     * This LiveData is read only when createProperties runs. Each event therefore carries the
     * market that is current at send time, not the market at construction, and it carries a null
     * market until one has been loaded.
     */
    private val market: MutableLiveData<*> = marketRepository.observeMarket()
    // Segment allows one client (and one singleton) per process: the first service builds and
    // registers it; a service built later in the same process (a second app graph) reuses it.
    private val analytics = synchronized(Analytics::class.java) {
        // The whole check, build and register runs under one lock on the Analytics class object.
        // That way `shared` and `setSingletonInstance` are set only once, even if two instances
        // are built at the same time. A later instance ignores its own context for the client.
        // trackApplicationLifecycleEvents makes the client send app lifecycle events by itself,
        // without any calls from this class.
        shared ?: Analytics.Builder(context, SEGMENT_WRITE_KEY).trackApplicationLifecycleEvents().build()
            .also { Analytics.setSingletonInstance(it); shared = it }
    }

    override fun initialize() {
        // Segment's reset clears the stored user id and traits on this client. trackLogin also
        // reaches this for any user that is not LoggedIn.
        analytics.reset()
    }

    override fun flush() {
        // The map is empty, so the event carries only the platform and market values that
        // createProperties adds.
        trackEvent(NUMBER_OF_PURCHASES, emptyMap())
    }

    override fun setNotificationBadge(notificationCount: Int?, granted: Boolean) {
        // SUCCESS is always set, and ERROR_CODE only when a count is given. For example, (3,
        // false) sends SUCCESS=false and ERROR_CODE=3, while trackLogin's (null, true) sends only
        // SUCCESS=true.
        val eventData = mutableMapOf<Property, Any?>(SUCCESS to granted)
        if (notificationCount != null) {
            eventData[ERROR_CODE] = notificationCount
        }
        trackEvent(LOGIN, eventData)
    }

    override fun trackCompletedOrder(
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
    ) {
        Timber.d("Track Order Completed.")
        // Only CHECKOUT_ID goes through createProperties here, so the order event gets platform
        // and market as well. Every other field is added through Segment's typed putters below.
        val orderEvent = mutableMapOf<Property, Any?>(CHECKOUT_ID to reservationId)

        val properties = createProperties(orderEvent.mapKeys { (property, _) -> property.propertyName })
        // Segment's Product constructor takes id, sku and price. Here product.name fills both id
        // and sku, and the price is `rate`, not `total`. When the same key is put twice, the later
        // put replaces the earlier one.
        val productProperty = Properties.Product(
            product.name,
            product.name,
            rate.toDouble()
        )
            .putValue(PICKUP_ID.propertyName, productGuid)
            .putValue(PRODUCT_ID.propertyName, product.name)
            .putValue(CATEGORY.propertyName, getRideTypeName(product.type))
            .putValue(DROPOFF_ID.propertyName, pickupDate)
            .putValue(PRIMARY_TAG.propertyName, product.imageId)
            .putValue(URL.propertyName, product.subtitle)
            .putValue(CONCESSION.propertyName, concessionType)
            .putValue(QUANTITY.propertyName, quantity)
            .putValue(JOURNEY_TYPE.propertyName, category)
            .putValue(URL.propertyName, product.subtitle)

        properties.putProducts(productProperty)
        properties.putCurrency(currencyCode)
        properties.putOrderId(reservationId)
        properties.putProductId(id)
        // A discount is written only when voucherValue is non-null. A null voucher leaves the
        // discount key out instead of sending zero.
        voucherValue?.let { properties.putDiscount(it.toDouble()) }
        properties.putValue(Property.COUPON_TYPE.propertyName, voucherCode)
        properties.putValue(Property.AFFILIATION.propertyName, "STRIPE")
        properties.putValue(Property.GATEWAY.propertyName, "card")
        properties.putValue(Property.TOTAL.propertyName, total)
        analytics.track(
            Event.ORDER_COMPLETED.eventName,
            properties
        )
    }

    override fun resetIdentity() {
        // Passing null data means createProperties adds only platform and market.
        sendEvent(FACEBOOK_LOGIN_CLICKED.eventName, null)
    }

    override fun setUserId(marketName: String) {
        trackEvent(
            LOCATION_CHANGED, mapOf(SELECTED to marketName)
        )
    }

    override fun setUserProperty(value: String?, id: String?) {
        trackEvent(
            REPEAT_BOOKINGS_VIEWED,
            mapOf(
                PRODUCT_ID to id,
                PRODUCT_NAME to value
            )
        )
    }

    override fun startSession() {
        // trackEvent passes null data on unchanged, because `eventData?.mapKeys` gives null. The
        // event then carries only the default properties.
        trackEvent(LOGIN_SIGN_UP_TRIGGERED, null)
    }

    override fun stopSession() {
        sendEvent(GOOGLE_LOGIN_CLICKED.eventName, null)
    }

    override fun trackAddress(
        productName: String?,
        productId: String?,
        day: String,
        result: String
    ) {
        trackEvent(
            REPEAT_BOOKINGS_DAY_CLICKED,
            mapOf(
                PRODUCT_ID to productId,
                PRODUCT_NAME to productName,
                DAY to day,
                RESULT to result
            )
        )
    }

    override fun trackLogin(
        user: User,
        accessType: AccessType,
        loginType: LoginType,
    ) {
        // Only a LoggedIn user is identified. Any other User variant falls through to
        // initialize(), which resets the client's identity.
        if (user is User.LoggedIn) {
            val userId = user.userData.id
            val userTraits = Traits().apply {
                if (user is User.LoggedIn) {
                    put(UserTraits.EMAIL.traitKey, user.userData.email)
                    // toLanguageTag gives a BCP 47 tag such as "en-GB" for the current default
                    // locale.
                    put(UserTraits.DEVICE_LANGUAGE.traitKey, Locale.getDefault().toLanguageTag())
                } else {
                    Timber.e("User is not logged in.")
                }
            }

            // GlobalScope is not tied to any caller's lifecycle, so the coroutine keeps running
            // after the calling screen is gone. Because it runs on ioContext, trackLogin returns
            // before alias or identify is sent.
            GlobalScope.launch(ioContext) {
                // On sign-up, alias links userId to the client's current identity first. The
                // one-second delay, 1000 ms from TimeUnit, keeps identify from being queued right
                // after the alias call. Plain logins skip both steps.
                if (accessType == AccessType.SIGN_UP) {
                    analytics.alias(userId)
                    delay(
                        timeMillis = TimeUnit.SECONDS.toMillis(1)
                    )
                }
                Timber.i("Identifying user: $userId $userTraits")
                analytics.identify(userId, userTraits, null)
                // After identify, this sends the LOGIN event with SUCCESS=true and no ERROR_CODE.
                setNotificationBadge(null, true)
            }
        } else initialize()
    }

    override fun trackOrder(
        productName: String?,
        productId: String?,
        daysSelected: List<String>?,
        servicesAdded: Int,
        success: Boolean,
        errorReason: Int
    ) {
        // mapOf keeps null values, and mapKeys keeps them too. A null productId or daysSelected is
        // therefore passed to Properties under its key rather than left out.
        trackEvent(
            REPEAT_BOOKINGS_CONFIRM_CLICKED,
            mapOf(
                PRODUCT_ID to productId,
                PRODUCT_NAME to productName,
                DAYS_SELECTED to daysSelected,
                SERVICES_ADDED to servicesAdded,
                SUCCESS to success,
                ERROR_REASON to errorReason
            )
        )
    }

    override fun trackPageExit(page: DomainPage) {
        // This uses the same six page fields as the non-tag branch of trackPageView, but sends
        // them under PRODUCT_VIEWED.
        trackEvent(
            PRODUCT_VIEWED,
            mapOf(
                PRIMARY_TAG to page.imageId,
                PRODUCT_ID to page.name,
                PRODUCT_NAME to page.link,
                PRODUCT_TYPE to page.imageUrl,
                CATEGORY to getRideTypeName(page.type),
                URL to page.subtitle
            )
        )
    }

    override fun trackScreen(
        promoCode: String,
        reservationId: String,
        discount: String
    ) {
        trackEvent(
            COUPON_APPLIED,
            mapOf(
                COUPON_NAME to promoCode,
                COUPON_DISCOUNT to discount,
                ORDER_ID to reservationId
            )
        )
    }

    override fun trackPageView(page: DomainPage) {
        // A Tag page sends only its title under PRIMARY_TAG. Every other DomainPage sends image,
        // name, link, image URL, ride type name and subtitle.
        if (page is Tag)
            trackEvent(
                TAG_CLICKED,
                mapOf(PRIMARY_TAG to page.title)
            )
        else trackEvent(
            PRODUCT_CLICKED,
            mapOf(
                PRIMARY_TAG to page.imageId,
                PRODUCT_ID to page.name,
                PRODUCT_NAME to page.link,
                PRODUCT_TYPE to page.imageUrl,
                CATEGORY to getRideTypeName(page.type),
                URL to page.subtitle
            )
        )
    }

    override fun trackPurchase(
        guid: String?,
        product: Product,
        category: String?,
        currencyCode: String,
        total: Float,
        concessionType: ArrayList<String>?,
        quantity: Int?,
        productGuid: String?,
        pickupDate: String?
    ) {
        // The product price here is `total`, while trackCompletedOrder uses `rate`. Downstream
        // revenue figures therefore differ between the two events for the same product.
        val productProperty = Properties.Product(
            product.name,
            product.name,
            total.toDouble()
        )
            .putValue(PICKUP_ID.propertyName, productGuid)
            .putValue(CATEGORY.propertyName, getRideTypeName(product.type))
            .putValue(DROPOFF_ID.propertyName, pickupDate)
            .putValue(PRIMARY_TAG.propertyName, product.imageId)
            .putValue(URL.propertyName, product.subtitle)
            .putValue(CONCESSION.propertyName, concessionType)
            .putValue(QUANTITY.propertyName, quantity)
            .putValue(JOURNEY_TYPE.propertyName, category)
            .putValue(URL.propertyName, product.subtitle)
            .putValue(PRODUCT_TYPE.propertyName, product.imageUrl)

        // SUCCESS is always true for this event, and TOTAL appears both here and, as the price, on
        // the product.
        val orderEvent = mutableMapOf<Property, Any?>(
            CHECKOUT_ID to guid,
            CURRENCY to currencyCode,
            SUCCESS to true,
            TOTAL to total
        )

        val properties = createProperties(orderEvent.mapKeys { (property, _) -> property.propertyName })
        properties.putProducts(productProperty)
        analytics.track(
            Event.CHECKOUT_STARTED.eventName,
            properties
        )
    }

    override fun trackDetailedEvent(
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
    ) {
        // Each optional argument is added only when it is non-null, so absent values are left out
        // of the event instead of being sent as null. SUCCESS is always added. For example,
        // productId "p1", success false and all else null sends just PRODUCT_ID="p1" and
        // SUCCESS=false.
        val properties = mutableMapOf<Property, Any?>()
        productId?.let { properties[PRODUCT_ID] = it }
        productName?.let { properties[PRODUCT_NAME] = it }
        pickupId?.let { properties[PICKUP_ID] = it }
        dropoffId?.let { properties[DROPOFF_ID] = it }
        outboundDate?.let { properties[OUTBOUND_DATE] = it }
        outboundTime?.let { properties[OUTBOUND_TIME] = it }
        returnDate?.let { properties[RETURN_DATE] = it }
        returnTime?.let { properties[RETURN_TIME] = it }
        errorCode?.let { properties[ERROR_CODE] = it }
        errorMessage?.let { properties[ERROR_MESSAGE] = it }
        properties[SUCCESS] = success
        trackEvent(event, properties)
    }

    /**
     * This is the shared path for map-based events. mapKeys turns each Property into its
     * propertyName string. If two Property keys share a propertyName, only the last one survives.
     */
    override fun trackEvent(event: Event, eventData: Map<Property, Any?>?) {
        sendEvent(
            event.eventName,
            eventData?.mapKeys { (property, _) -> property.propertyName }
        )
    }

    override fun trackProductAdded(product: Product, success: Boolean, reason: String?) {
        val eventData = mutableMapOf<Property, Any?>(
            SUCCESS to success,
            PRODUCT_ID to product.name,
            PRODUCT_NAME to product.link,
            PRODUCT_TYPE to product.imageUrl,
            URL to product.subtitle,
            PRIMARY_TAG to product.imageId,
            CATEGORY to getRideTypeName(product.type)
        )
        // ERROR_MESSAGE is added only when a reason is given. A successful add normally sends no
        // error key.
        reason?.let { eventData[ERROR_MESSAGE] = it }

        trackEvent(CHECKOUT_CLICKED, eventData)
    }

    override fun trackProductView(product: Product, success: Boolean, reason: String?) {
        Timber.d("Track Pay Clicked.")
        val eventData = mutableMapOf<Property, Any?>(
            PRODUCT_ID to product.name,
            PRODUCT_NAME to product.link,
            PRIMARY_TAG to product.imageId,
            CATEGORY to getRideTypeName(product.type),
            PRODUCT_TYPE to product.imageUrl,
            URL to product.subtitle
        )
        // SUCCESS is set after the optional reason, so it is always present whatever the reason
        // is.
        reason?.let { eventData[ERROR_MESSAGE] = it }
        eventData[SUCCESS] = success

        trackEvent(PAY_CLICKED, eventData)
    }

    override fun trackManagePelviRoJourney(
        productId: String,
        productName: String?,
        pickupId: String?,
        dropoffId: String?,
        titleFunction: String?
    ) {
        trackEvent(
            MANAGE_TRAVEL_PASS_JOURNEY_CLICKED,
            mapOf(
                PRODUCT_ID to productId,
                PRODUCT_NAME to productName,
                PICKUP_ID to pickupId,
                DROPOFF_ID to dropoffId,
                TITLE_FUNCTION to titleFunction
            )
        )
    }

    override fun trackRequestFailure(
        coupon: String?,
        reservationId: String,
        errorCode: Failure.BadRequest
    ) {
        // The failure details are gathered into their own Properties map. That map then becomes
        // the single REASON value, so the four fields reach Segment as one nested object, not as
        // top-level properties.
        val errorData = Properties()
        errorData.putValue(Property.CODE.propertyName, errorCode.code)
        errorData.putValue(Property.MESSAGE.propertyName, errorCode.message)
        errorData.putValue(Property.RESERVATION_ID.propertyName, reservationId)
        errorData.putValue(Property.STATUS.propertyName, errorCode.httpStatusCode)

        trackEvent(
            COUPON_DENIED,
            mapOf(
                COUPON_NAME to coupon,
                REASON to errorData
            )
        )
    }

    override fun trackCartCleared() {
        throw NullPointerException("travelPlan")
    }

    /**
     * This is public, so callers can send a raw event name that is not an Event. The log line
     * prints the data map, or nothing when the data is null.
     */
    fun sendEvent(eventName: String, eventData: Map<String, Any?>?) {
        Timber.i("Sending tracking event: $eventName ${eventData ?: ""}")
        val properties = createProperties(eventData)
        analytics.track(eventName, properties)
    }

    fun createProperties(eventData: Map<String, Any?>?): Properties {
        return Properties().apply {
            // The caller's entries are copied first, and platform and market are put after them. A
            // caller key named "platform" or "market" is therefore always overwritten.
            eventData?.let { putAll(it) }
            put("platform", "android")
            // The cast assumes the LiveData holds a SimpleMarket or null. A null value gives a
            // null market name.
            put("market", (market.value as SimpleMarket?)?.name)
        }
    }

    private fun getRideTypeName(type: Ride.Type): String {
        // Used as an expression, this `when` must cover every Ride.Type. Adding a new constant
        // stops this from compiling until it gets a branch.
        return when (type) {
            Ride.Type.TRAVEL_PASS -> "travel_pass"
            Ride.Type.EVENT -> "event"
            Ride.Type.PRIVATE -> "private"
            Ride.Type.RECURRING_PRODUCT -> "recurring_product"
            Ride.Type.TAG -> "tag"
        }
    }

    companion object {
        /** The Segment source's write key (uploads need the network; none happen offline). */
        const val SEGMENT_WRITE_KEY = "YOUR_SEGMENT_WRITE_KEY"

        /**
         * This holds the first client built in the process. It is read and written only inside the
         * lock at the `analytics` initializer.
         */
        private var shared: Analytics? = null
    }
}
