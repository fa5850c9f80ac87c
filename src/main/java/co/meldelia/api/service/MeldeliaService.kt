/*
 * Declares the HTTP API the app calls, as one Retrofit interface whose suspend methods each send
 * exactly one request. The requests cover the catalogue of tags, products, timetables and stops;
 * login, registration and account settings; pricing, payments and reservations; rides, feedback
 * and live tracking; and the user's riders, followers and linked passes. Retrofit builds the
 * implementation, and no state is kept here beyond what each call carries in its path, query,
 * headers and body. Methods that return a bare model type throw on a non-2xx reply. Methods that
 * return a Response give the caller the status code and the error body to check.
 */
package co.meldelia.api.service

import co.meldelia.api.model.AddCommentRequest
import co.meldelia.api.model.AddFollowerRequest
import co.meldelia.api.model.CalculatePriceRequest
import co.meldelia.api.model.CalculatePriceResponse
import co.meldelia.api.model.CalculatePelviRoPriceRequest
import co.meldelia.api.model.CreateReservationForPelviRoRequest
import co.meldelia.api.model.CreateReservationRequest
import co.meldelia.api.model.Data
import co.meldelia.api.model.GetEligibleJourneyGroupsForProductResponse
import co.meldelia.api.model.PassengerTypeResponse
import co.meldelia.api.model.Product
import co.meldelia.api.model.RecurringProduct
import co.meldelia.api.model.Rider
import co.meldelia.api.model.StopsResponse
import co.meldelia.api.model.Tag
import co.meldelia.api.model.TiersResponse
import co.meldelia.api.model.User
import co.meldelia.api.model.request.ApplyPromoCodeRequest
import co.meldelia.api.model.request.BuyNowPayLaterRequest
import co.meldelia.api.model.request.CapacityItem
import co.meldelia.api.model.request.ConfirmPaymentRequest
import co.meldelia.api.model.request.CreateCreditCardRequest
import co.meldelia.api.model.request.ForgotPasswordRequest
import co.meldelia.api.model.request.LoginRequest
import co.meldelia.api.model.request.PaymentIntentRequest
import co.meldelia.api.model.request.PaymentRequest
import co.meldelia.api.model.request.PaymentWithSavedCardRequest
import co.meldelia.api.model.request.RegisterUserRequest
import co.meldelia.api.model.request.SendFeedbackRequest
import co.meldelia.api.model.request.SendPushTokenRequest
import co.meldelia.api.model.request.SocialLoginRequest
import co.meldelia.api.model.request.TOSRequest
import co.meldelia.api.model.request.UpdateLinkedPassesRequestItem
import co.meldelia.api.model.request.UpdateRiderRequest
import co.meldelia.api.model.request.UpdateRidersRequest
import co.meldelia.api.model.request.UpdateTopUpCarRequest
import co.meldelia.api.model.request.UpdatePelviRoRequest
import co.meldelia.api.model.request.UpdateUserRequest
import co.meldelia.api.model.request.VerifyPhoneNumberRequest
import co.meldelia.api.model.request.RegisterInterestRequest
import co.meldelia.api.model.response.BusinessResponse
import co.meldelia.api.model.response.EligibleJourneyResponse
import co.meldelia.api.model.response.EligibleStopResponse
import co.meldelia.api.model.response.GetCreditCardResponse
import co.meldelia.api.model.response.GetReservationResponse
import co.meldelia.api.model.response.GetPelviRoInfoResponse
import co.meldelia.api.model.response.LinkedPassesResponse
import co.meldelia.api.model.response.LoginResponse
import co.meldelia.api.model.response.MarketResponse
import co.meldelia.api.model.response.PageBySlugResponse
import co.meldelia.api.model.response.PagesResponse
import co.meldelia.api.model.response.PaymentIntentResponse
import co.meldelia.api.model.response.PaymentResponse
import co.meldelia.api.model.response.PendingRatingResponse
import co.meldelia.api.model.response.ProductBusinessResponse
import co.meldelia.api.model.response.ProductsResponse
import co.meldelia.api.model.response.RegistrationStatusResponse
import co.meldelia.api.model.response.RepurchaseOptionsResponse
import co.meldelia.api.model.response.SimpleMarketResponse
import co.meldelia.api.model.response.TicketsResponseItem
import co.meldelia.api.model.response.TimeTableResponse
import co.meldelia.api.model.response.PelviRoByIdResponse
import co.meldelia.api.model.response.PelviRoForUserResponse
import co.meldelia.api.model.response.PelviRoInfoByPurchaseResponse
import co.meldelia.api.model.response.TravelPassesForTravelResponse
import co.meldelia.api.model.response.UpcomingRidesResponse
import co.meldelia.api.model.response.timeline.TimelineResponse
import co.meldelia.api.model.response.trackingdata.LiveTrackingData
import co.meldelia.api.model.response.RegisterInterestResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths begin with "/", so Retrofit resolves them from the host root of the base URL and drops any
 * path segment the base URL may carry.
 */
interface MeldeliaService {

    // Tags and Products
    @GET("/api/v2/tags")
    suspend fun getTags(
        @Query("page") page: Int,
        @Query("per_page") size: Int,
        @Query("order_by") sortBy: String,
        @Query("order_direction") sortDir: String,
        @Query("search") name: String?,
        @Query("filter_by[location]") location: String?,
        @Header("MarketId") marketId: String?
    ): PagesResponse<Tag>

    /**
     * Retrofit URL-encodes the id into the path. Because the return type is a bare body, a non-2xx
     * reply throws HttpException from the suspend call and never returns a value.
     */
    @GET("/api/v2/travel-passes/{pelviRoId}")
    suspend fun getPelviRoById(@Path("pelviRoId") pelviRoId: String): PelviRoByIdResponse

    /**
     * The page type goes out once under the plain key page_type, unlike the repeated array key
     * that getProducts uses.
     */
    @GET("/api/v2/products/tag/{tagId}")
    suspend fun getProductsByTag(
        @Path("tagId") tag: String,
        @Query("page_type") pageTypes: String
    ): PagesResponse<RecurringProduct>

    /**
     * The fixed per_page=1000 stays in the path and Retrofit appends the filter after it. For
     * example, true gives ...?per_page=1000&filter_by[product_happens_in_the_future]=true. A false
     * value is still sent, as "false".
     */
    @GET("/api/v2/travel-passes/{pelviRoId}/products?per_page=1000")
    suspend fun getPelviRoProducts(
        @Path("pelviRoId") pelviRoId: String,
        @Query("filter_by[product_happens_in_the_future]") productHappensInTheFuture: Boolean
    ): ProductsResponse

    /**
     * The parsed body comes back directly, so the caller gets either the model or an exception,
     * never a status to inspect.
     */
    @GET("/api/v2/travel-passes/travel/{travelId}")
    suspend fun getTravelPassesForTravel(@Path("travelId") travelId: String): TravelPassesForTravelResponse

    /**
     * The product arrives wrapped in Data, and callers read it from that wrapper.
     */
    @GET("/api/v2/products/{productId}")
    suspend fun getProduct(@Path("productId") productId: String): Data<Product>

    /**
     * Both location ids are required. A null date bound leaves that filter out, so the timetable
     * is open on that side. The Response wrapper lets the caller read the status and the error
     * body.
     */
    @GET("/api/v2/products/{productId}/timetable")
    suspend fun getTimetable(
        @Path("productId") productId: String,
        @Query("departure_location_id") departureLocationId: String,
        @Query("arrival_location_id") arrivalLocationId: String,
        @Query("filter_by[departure_date_gt]") departureDateGt: String?,
        @Query("filter_by[arrival_date_lt]") arrivalDateLt: String?
    ): Response<TimeTableResponse>

    /**
     * The MarketId header is non-null here and so is always sent, unlike getFilteredProducts,
     * where a null drops it.
     */
    @POST("/api/v2/calculate-price-travel-pass")
    suspend fun calculatePelviRoPrice(
        @Body calculatePriceRequest: CalculatePelviRoPriceRequest,
        @Header("MarketId") marketId: String
    ): Data<CalculatePriceResponse>

    /**
     * Both type and tabType use the same array key, so the query carries two entries. For example,
     * "a" and "b" give filter_by[page_type][]=a&filter_by[page_type][]=b. The argument named
     * market is sent as the search parameter.
     */
    @GET("/api/v2/products")
    suspend fun getProducts(
        @Query("page") page: Int,
        @Query("per_page") size: Int,
        @Query("search") market: String,
        @Query("filter_by[location]") location: String?,
        @Query("filter_by[page_type][]") type: String,
        @Query("filter_by[page_type][]") tabType: String
    ): PagesResponse<Product>

    /**
     * When title, location or marketId is null, Retrofit leaves that query parameter or header
     * out rather than sending an empty value.
     */
    @GET("/api/v2/products")
    suspend fun getFilteredProducts(
        @Query("filter_by[page_type][]") tabType: String,
        @Query("page") page: Int,
        @Query("per_page") size: Int,
        @Query("search") title: String?,
        @Query("order_by") sortBy: String,
        @Query("order_direction") sortDir: String,
        @Query("filter_by[location]") location: String?,
        @Header("MarketId") marketId: String?,
        @Query("show_shuttle_products") showShuttleProducts: Boolean
    ): PagesResponse<Product>

    // Auth
    @POST("/api/v2/register")
    suspend fun registerUser(@Body body: RegisterUserRequest): LoginResponse

    /**
     * Both the email and the signature are required query parameters. A non-2xx reply throws
     * instead of producing a RegistrationStatusResponse.
     */
    @GET("/api/v2/users/check")
    suspend fun checkRegistrationStatus(
        @Query("email") email: String,
        @Query("request_sign") requestSign: String
    ): RegistrationStatusResponse

    /**
     * This posts to the same path as loginWithSocial. Only the request body type tells the two
     * apart, and both parse the reply as LoginResponse.
     */
    @POST("/api/v2/login")
    suspend fun login(@Body body: LoginRequest): LoginResponse

    /**
     * With Response<Void> the body is always null, so the result is judged only by its status
     * code.
     */
    @POST("/api/v2/forgot-password")
    suspend fun forgotPassword(
        @Body forgotPasswordRequest: ForgotPasswordRequest,
        @Header("MarketId") marketId: String
    ): Response<Void>

    /**
     * Same endpoint and response type as login, but the body is a SocialLoginRequest.
     */
    @POST("/api/v2/login")
    suspend fun loginWithSocial(@Body socialLoginRequest: SocialLoginRequest): LoginResponse

    /**
     * There is no return value, yet Retrofit still waits for the reply and throws on a non-2xx
     * status or a network failure.
     */
    @POST("/api/v2/logout")
    suspend fun logout()

    /**
     * The caller checks success on the returned Response, because a failed status does not throw
     * here.
     */
    @POST("/api/v2/user-mobile-token")
    suspend fun sendPushToken(@Body sendPushTokenRequest: SendPushTokenRequest): Response<Void>

    /**
     * The user id fills the path and paymentAccount is a required query value. Error codes come
     * back in the Response instead of being thrown.
     */
    @GET("/api/v2/user/{userId}/credit-cards")
    suspend fun getCreditCards(
        @Path("userId") userId: String,
        @Query("payment_account") paymentAccount: String
    ): Response<GetCreditCardResponse>

    /**
     * A created card is reported only through the status, since no body is read.
     */
    @POST("/api/v2/credit-cards")
    suspend fun createCreditCard(@Body creditCard: CreateCreditCardRequest): Response<Void>

    /**
     * Sends a PATCH to the card's id with an UpdateTopUpCarRequest body, and only the status is
     * returned.
     */
    @PATCH("/api/v2/credit-cards/{id}")
    suspend fun updateCreditCard(
        @Path("id") id: String,
        @Body creditCard: UpdateTopUpCarRequest
    ): Response<Void>

    /**
     * A bare body type, so a missing passenger type surfaces as a thrown HttpException.
     */
    @GET("/api/v2/passenger-types/{passengerTypeId}")
    suspend fun getPassengerType(@Path("passengerTypeId") passengerTypeId: String): PassengerTypeResponse

    /**
     * Takes no parameters or MarketId header and returns the parsed market list directly.
     */
    @GET("/api/v2/markets/simple")
    suspend fun getSimpleMarkets(): SimpleMarketResponse

    /**
     * A null slug leaves the query parameter out, so the request goes to /api/v2/pages/slug with
     * no slug at all.
     */
    @GET("/api/v2/pages/slug")
    suspend fun getPageBySlug(@Query("slug") slug: String?): Response<PageBySlugResponse>

    /**
     * This path starts at /middleware rather than /api/v2 and resolves against the same host. The
     * reply is a top-level list.
     */
    @GET("/middleware/get-purchased-businesses")
    suspend fun getPurchasedBusinesses(): Response<List<ProductBusinessResponse>>

    /**
     * The business id fills the path, and the status stays in the caller's hands through Response.
     */
    @GET("/api/v2/business/{businessId}")
    suspend fun getBusiness(@Path("businessId") businessId: String): Response<BusinessResponse>

    /**
     * Looks up a market by a resource id placed in the path.
     */
    @GET("/api/v2/markets/by_resource/{resourceId}")
    suspend fun getMarketByResource(@Path("resourceId") resourceId: String): Response<MarketResponse>

    /**
     * A PATCH on the user's consent. The TOSRequest body is the whole payload, and only the status
     * is returned.
     */
    @PATCH("/api/v2/users/{id}/consent")
    suspend fun updateUserConsent(
        @Path("id") id: String,
        @Body userConsentPostRequest: TOSRequest
    ): Response<Void>

    /**
     * Posts the verification request, with success judged by status alone.
     */
    @POST("/api/v2/verify-phone-number")
    suspend fun verifyPhoneNumber(@Body verifyPhoneNumberRequest: VerifyPhoneNumberRequest): Response<Void>

    /**
     * A GET with no arguments, where the reply body is ignored and only the status counts.
     */
    @GET("/api/v2/send-phone-number-verification-code")
    suspend fun sendPhoneNumberVerificationCode(): Response<Void>

    // Reservation
    @POST("/api/v2/calculate-price")
    suspend fun calculatePrice(
        @Body calculatePriceRequest: CalculatePriceRequest,
        @Header("MarketId") marketId: String
    ): CalculatePriceResponse

    /**
     * The MarketId header is required. The Response keeps a non-2xx intent reply from throwing, so
     * the caller can read the error body.
     */
    @POST("/api/v2/payments/intent")
    suspend fun createPaymentIntent(
        @Body paymentIntentRequest: PaymentIntentRequest,
        @Header("MarketId") marketId: String
    ): Response<PaymentIntentResponse>

    /**
     * This shares its URL with createPaymentWithSavedCard, and the two differ only in the body
     * type they send.
     */
    @POST("/api/v2/payments")
    suspend fun createPayment(
        @Body paymentRequest: PaymentRequest,
        @Header("MarketId") marketId: String
    ): Response<PaymentResponse>

    /**
     * Same POST to /api/v2/payments as createPayment, with the saved-card request as the body.
     */
    @POST("/api/v2/payments")
    suspend fun createPaymentWithSavedCard(
        @Body paymentRequest: PaymentWithSavedCardRequest,
        @Header("MarketId") marketId: String
    ): Response<PaymentResponse>

    /**
     * A PATCH with no response body, so confirmation is judged by the status code.
     */
    @PATCH("/api/v2/payments/confirm")
    suspend fun confirmPayment(
        @Body confirmPaymentRequest: ConfirmPaymentRequest,
        @Header("MarketId") marketId: String
    ): Response<Void>

    /**
     * Nothing is parsed on success, so the caller only learns whether the status was 2xx.
     */
    @POST("/api/v2/create-reservation")
    suspend fun createReservation(
        @Body createReservationRequest: CreateReservationRequest,
        @Header("MarketId") marketId: String
    ): Response<Void>

    /**
     * Mirrors createReservation but posts to its own path with a
     * CreateReservationForPelviRoRequest body.
     */
    @POST("/api/v2/create-reservation-travel-pass")
    suspend fun createPelviRoReservation(
        @Body createReservationRequest: CreateReservationForPelviRoRequest,
        @Header("MarketId") marketId: String
    ): Response<Void>

    /**
     * Returns the stop response directly and throws on a non-2xx reply.
     */
    @GET("/api/v2/stops/{stopId}")
    suspend fun getStop(@Path("stopId") stopId: String): StopsResponse

    /**
     * The product id fills the path, and the Response lets callers handle an empty or failed
     * lookup without an exception.
     */
    @GET("/api/v2/products/{productId}/eligible-stops")
    suspend fun getEligibleStops(@Path("productId") productId: String): Response<EligibleStopResponse>

    /**
     * Fetches a reservation by id and returns the parsed body directly.
     */
    @GET("/api/v2/seat-reservations/{reservationId}")
    suspend fun getReservation(@Path("reservationId") reservationId: String): GetReservationResponse

    /**
     * The promo code goes in the body of a PATCH on the reservation, with the required MarketId
     * header.
     */
    @PATCH("/api/v2/seat-reservations/{reservationId}/promo-code")
    suspend fun applyPromoCode(
        @Path("reservationId") reservationId: String,
        @Body applyPromoCodeRequest: ApplyPromoCodeRequest,
        @Header("MarketId") marketId: String
    ): Response<Void>

    /**
     * The path segment is sent exactly as written, and the result is returned unwrapped.
     */
    @GET("/api/v2/travels/{productId}/elegible-journey-groups")
    suspend fun getEligibleJourneyGroupsForProduct(@Path("productId") productId: String): GetEligibleJourneyGroupsForProductResponse

    // My Rides
    @GET("/api/v2/product-purchases/{purchaseId}/elegible-journey-groups")
    suspend fun getEligibleJourneyGroupsForPurchase(
        @Path("purchaseId") productPurchaseId: String,
        @Query("origin_stop_id[]") originStopIds: List<String>,
        @Query("destination_stop_id[]") destinationStopIds: List<String>
    ): Response<EligibleJourneyResponse>

    /**
     * Each list element becomes its own origin_stop_id[] or destination_stop_id[] entry, and an
     * empty list sends none. The tier id is a single nullable string, sent once or left out when
     * null.
     */
    @GET("/api/v2/travel-passes/{pelviRoId}/eligible-journey-groups")
    suspend fun getEligibleJourneyGroupsForPelviRo(
        @Path("pelviRoId") pelviRoId: String,
        @Query("product_id") productId: String,
        @Query("origin_stop_id[]") originStopIds: List<String>,
        @Query("destination_stop_id[]") destinationStopIds: List<String>,
        @Query("tier_id[]") tierId: String?
    ): EligibleJourneyResponse

    /**
     * The page size is a required query value, and the caller chooses how many travel plans come
     * back.
     */
    @GET("/api/v2/product-purchases/{productPurchaseId}/travel-plans")
    suspend fun getTravelPlansForPurchase(
        @Path("productPurchaseId") productPurchaseId: String,
        @Query("per_page") perPage: Int
    ): UpcomingRidesResponse

    @GET("/api/v2/repurchase-options/{product_purchase_id}")
    suspend fun getRepurchaseOptions(@Path("product_purchase_id") productPurchaseId: String): Response<RepurchaseOptionsResponse>

    @PATCH("/api/v2/travel-plans/{travel_plan_id}/feedback/{travel-plan-feedback-id}")
    suspend fun updateTravelPlanFeedback(
        @Path("travel_plan_id") travelPlanId: String,
        @Path("travel-plan-feedback-id") travelPlanFeedbackId: String,
        @Body addCommentRequest: AddCommentRequest
    ): Response<Void>

    /**
     * Creates feedback for a travel plan, while updateTravelPlanFeedback changes an existing entry
     * by its feedback id.
     */
    @POST("/api/v2/travel-plans/{travel_plan_id}/feedback")
    suspend fun sendFeedback(
        @Path("travel_plan_id") travelPlanId: String,
        @Body sendFeedbackRequest: SendFeedbackRequest
    ): Response<Void>

    /**
     * The fixed show_reservations=false is part of the path, so callers cannot change it.
     */
    @GET("/api/v2/past-rides?show_reservations=false")
    suspend fun getPastRides(): UpcomingRidesResponse

    /**
     * Same fixed show_reservations=false query and the same response type as getPastRides.
     */
    @GET("/api/v2/upcoming-rides?show_reservations=false")
    suspend fun getUpcomingRides(): UpcomingRidesResponse

    /**
     * Wrapped in Response, so a no-pending case can be told from a failure by its status.
     */
    @GET("/api/v2/travel-plans/pending-rating")
    suspend fun getPendingRating(): Response<PendingRatingResponse>

    /**
     * A PATCH on the purchase with a BuyNowPayLaterRequest body, and only the status comes back.
     */
    @PATCH("/api/v2/product-purchases/{productPurchaseId}/buy-now-pay-later")
    suspend fun updateBuyNowPayLater(
        @Path("productPurchaseId") productPurchaseId: String,
        @Body buyNowPayLaterRequest: BuyNowPayLaterRequest
    ): Response<Void>

    /**
     * The return is a bare list, so a non-2xx reply throws instead of yielding an empty list.
     */
    @GET("/api/v2/travel-passes/{productPurchaseId}/boarding-passes/info")
    suspend fun getBoardingPassesInfo(@Path("productPurchaseId") productPurchaseId: String): List<TicketsResponseItem>

    /**
     * Has no body, so the status alone tells whether top-up was disabled.
     */
    @PATCH("/api/v2/product-purchases/{productPurchaseId}/top_up/disable")
    suspend fun disableTopUp(@Path("productPurchaseId") productPurchaseId: String): Response<Void>

    /**
     * The reply has no body (204), so it comes back as a Response whose status the caller checks. A
     * null marketId leaves the header out.
     */
    @POST("/api/v2/product-purchases/{productPurchaseId}/opt")
    suspend fun optProductPurchase(
        @Path("productPurchaseId") productPurchaseId: String,
        @Body updatePelviRo: UpdatePelviRoRequest,
        @Header("MarketId") marketId: String?
    ): Response<Unit>

    /**
     * The vehicle id fills the path. A Response is used so the caller can handle a missing
     * tracking record without an exception.
     */
    @GET("/api/v2/journey-vehicles/{id}/tracking-data")
    suspend fun getLiveTrackingData(@Path("id") id: String): Response<LiveTrackingData>

    // User Profile
    @GET("/api/v2/me")
    suspend fun getCurrentUser(): Response<User>

    /**
     * Takes no arguments and returns the parsed body directly.
     */
    @GET("/api/v2/travel-passes/user")
    suspend fun getPelviRoForUser(): PelviRoForUserResponse

    /**
     * This path has the same shape as getPelviRoInfo. The server tells the two apart only by
     * the value passed, so a purchase id must be used here.
     */
    @GET("/api/v2/travel-passes/{productPurchaseId}/info")
    suspend fun getPelviRoInfoByPurchase(
        @Path("productPurchaseId") productPurchaseId: String
    ): Response<PelviRoInfoByPurchaseResponse>

    /**
     * Unlike getPelviRoInfoByPurchase, this returns the body unwrapped, so errors throw.
     */
    @GET("/api/v2/travel-passes/{pelviRoId}/info")
    suspend fun getPelviRoInfo(@Path("pelviRoId") pelviRoId: String): GetPelviRoInfoResponse

    /**
     * Fetches the tiers for the id in the path and throws on failure.
     */
    @GET("/api/v2/travel-passes/{pelviRoId}/tiers")
    suspend fun getTiers(@Path("pelviRoId") pelviRoId: String): TiersResponse

    /**
     * The MarketId header is required here, unlike most other GETs in this interface.
     */
    @GET("/api/v2/journey-vehicles/{id}")
    suspend fun getJourneyVehicleTimeline(
        @Path("id") id: String,
        @Header("MarketId") marketId: String
    ): Response<TimelineResponse>

    /**
     * The email is a path segment, which Retrofit URL-encodes by default, so characters such as
     * "/" cannot split the path.
     */
    @PATCH("/api/v2/users/{id}/followers/{email}/disable")
    suspend fun disableFollower(
        @Path("id") id: String,
        @Path("email") email: String
    ): Response<Void>

    /**
     * Adds a follower for the current user, with the address taken from the body rather than the
     * path.
     */
    @POST("/api/v2/me/follower")
    suspend fun addFollower(@Body addFollowerRequest: AddFollowerRequest): Response<Void>

    /**
     * Both the user id and the rider id fill the path, and the change goes in the PATCH body.
     */
    @PATCH("/api/v2/users/{userId}/riders/{riderId}")
    suspend fun updateRider(
        @Path("userId") userId: String,
        @Path("riderId") riderId: String,
        @Body updateRiderRequest: UpdateRiderRequest
    ): Response<Void>

    /**
     * Sends a partial update of the user as a PATCH, with only the status returned.
     */
    @PATCH("/api/v2/users/{userId}")
    suspend fun updateUser(
        @Path("userId") userId: String,
        @Body updateUserRequest: UpdateUserRequest
    ): Response<Void>

    /**
     * The boolean always goes in the query, as "true" or "false".
     */
    @GET("/api/v2/users/{userId}/riders/{riderId}/linked_passes")
    suspend fun getLinkedPasses(
        @Path("userId") userId: String,
        @Path("riderId") riderId: String,
        @Query("want_reservations") wantReservations: Boolean
    ): Response<LinkedPassesResponse>

    /**
     * The list is serialized as the whole body, so an empty list sends an empty array.
     */
    @PATCH("/api/v2/users/{userId}/riders/{riderId}/linked_passes")
    suspend fun updateLinkedPasses(
        @Path("userId") userId: String,
        @Path("riderId") riderId: String,
        @Body updateLinkedPassesRequest: MutableList<UpdateLinkedPassesRequestItem>
    ): Response<Void>

    /**
     * Posts the riders as a list body under the user id in the path.
     */
    @POST("/api/v2/users/{userId}/riders")
    suspend fun addRiders(
        @Path("userId") userId: String,
        @Body addRidersRequest: MutableList<Rider>
    ): Response<Void>

    /**
     * Takes the same path as addRiders but uses PATCH with an UpdateRidersRequest body.
     */
    @PATCH("/api/v2/users/{userId}/riders")
    suspend fun updateRiders(
        @Path("userId") userId: String,
        @Body updateRidersRequest: UpdateRidersRequest
    ): Response<Void>

    /**
     * The map is serialized as the request body with its string keys. The reply is parsed as a map
     * from string keys to integers.
     */
    @POST("/api/v2/journeys/capacity_between_stops")
    suspend fun getCapacityBetweenStops(
        @Body body: Map<String, CapacityItem>,
    ): Response<Map<String, Int>>

    /** Interest in a ride the search did not find: the e-mail to tell, a post code and the search. */
    @POST("/api/v2/register-interest")
    suspend fun registerInterest(@Body registerInterestRequest: RegisterInterestRequest): RegisterInterestResponse

}
