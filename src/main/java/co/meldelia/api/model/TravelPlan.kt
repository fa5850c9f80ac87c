/*
 * Maps one travel plan from JSON onto Kotlin properties. Gson's SerializedName binds each
 * snake_case key to a differently named property. Gson also parses the nested model types
 * recursively, such as the pickup and drop-off stops, the journey, the user and the ratings.
 */
package co.meldelia.api.model

import com.google.gson.annotations.SerializedName

/**
 * Only journey is a var, so it can be replaced after parsing, and since it is a constructor
 * property this changes equals and hashCode. qrCode holds untyped JSON, so Gson yields its numbers
 * as Double, for example 3 becomes 3.0.
 */
data class TravelPlan (
        @SerializedName("travel_plan_id")
        val travelPlanId: String,

        @SerializedName("product_name")
        val productName: String,

        @SerializedName("product_id")
        val productId: String,

        @SerializedName("real_product_id")
        val realProductId: String,

        @SerializedName("completed")
        val completed: Boolean,

        @SerializedName("dropoff")
        val dropOff: JourneyStop?, // optional

        @SerializedName("journey_vehicle_id")
        val journeyVehicleId: String?,

        @SerializedName("not_travelling")
        val notTravelling: Boolean,

        @SerializedName("passenger_type")
        val passengerType: PassengerType,

        @SerializedName("pickup")
        val pickup: JourneyStop,

        @SerializedName("product_purchase_id")
        val productPurchaseId: String,

        @SerializedName("user")
        val user: User,

        @SerializedName("journey")
        var journey: Journey,

        @SerializedName("live")
        val live: Boolean,

        @SerializedName("page")
        val page: TravelPlanPage,

        @SerializedName("original_amount")
        val originalAmount: Amount,

        @SerializedName("journey_vehicle_driver_code")
        val journeyVehicleDriverCode: String?,

        @SerializedName( "journey_type" )
        val journeyType: JourneyType?,

        @SerializedName("market_id")
        val market_id: String,

        @SerializedName("qr_code")
        val qrCode: Map<String, Any>,

        @SerializedName("rider_id")
        val riderId: String,

        @SerializedName("ratings")
        val ratings: List<Rating>
)
