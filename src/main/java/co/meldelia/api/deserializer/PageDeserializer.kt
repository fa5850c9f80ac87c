/*
 * Gson deserializer for Page that reads the page_type string and parses the element as the
 * matching concrete class. Unknown or missing types fall back to Product. ApiModule.provideGson
 * registers it for Page, so every Page value that Gson reads goes through it.
 */
package co.meldelia.api.deserializer

import co.meldelia.api.model.Page
import co.meldelia.api.model.PrivateBooking
import co.meldelia.api.model.Product
import co.meldelia.api.model.RecurringProduct
import co.meldelia.api.model.Tag
import co.meldelia.api.model.PelviRo
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class PageDeserializer : JsonDeserializer<Page> {
    /**
     * This separate Gson has no adapters registered, so the fromJson calls below do not go back
     * through the adapter set up in provideGson.
     */
    val gson = Gson()

    override fun deserialize(
        element: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Page {
        val parentElement: JsonElement? = element.getAsJsonObject().get("page_type")
        val pageSubType = parentElement?.getAsString()

        // Example: page_type "TAG" gives a Tag, while an absent page_type gives null and lands in
        // the else branch as a Product.
        return when (pageSubType) {
            "RECURRING_PRODUCT" -> gson.fromJson(
                    element, RecurringProduct::class.java)
            "PRIVATE_BOOKING" -> gson.fromJson(
                    element, PrivateBooking::class.java)
            "TAG" -> gson.fromJson(element, Tag::class.java)
            "TRAVEL_PASS" -> gson.fromJson(element, PelviRo::class.java)
            else -> gson.fromJson(element, Product::class.java)
        } as Page
    }
}
