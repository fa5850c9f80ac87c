/*
 * Gson deserializer for Product that picks the concrete class from page_type, like
 * PageDeserializer but without the TAG case. ApiModule.provideGson registers it for Product.
 */
package co.meldelia.api.deserializer

import co.meldelia.api.model.PrivateBooking
import co.meldelia.api.model.Product
import co.meldelia.api.model.RecurringProduct
import co.meldelia.api.model.PelviRo
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class ProductDeserializer : JsonDeserializer<Product> {
    /**
     * This Gson has no registered adapters, so parsing into Product in the else branch does not
     * re-enter this deserializer.
     */
    val gson = Gson()

    override fun deserialize(
        element: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Product {
        // A missing page_type gives null, which falls through to the else branch. An element that
        // is not a JSON object makes getAsJsonObject throw.
        val parentElement: JsonElement? = element.getAsJsonObject().get("page_type")
        val pageSubType = parentElement?.getAsString()

        return when (pageSubType) {
            "RECURRING_PRODUCT" -> gson.fromJson(
                element,
                RecurringProduct::class.java
            )
            "PRIVATE_BOOKING" -> gson.fromJson(
                element,
                PrivateBooking::class.java
            )
            "TRAVEL_PASS" -> gson.fromJson(element, PelviRo::class.java)
            else -> gson.fromJson(element, Product::class.java)
        } as Product
    }
}
