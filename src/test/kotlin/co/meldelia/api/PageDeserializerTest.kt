/*
 * Parses a four-entry page list with the Gson that ApiModule's factory provides. It checks that
 * each entry comes back as the model its page_type selects, with the snake_case JSON fields
 * landing on the model's properties. The fourth entry has no page_type and must fall back to plain
 * Product.
 */
package co.meldelia.api

import co.meldelia.ApiModule
import co.meldelia.ApiModule_ProvideGsonFactory
import co.meldelia.api.model.Page
import co.meldelia.api.model.PelviRo
import co.meldelia.api.model.RecurringProduct
import co.meldelia.api.model.Tag
import co.meldelia.api.model.TagType
import co.meldelia.api.model.response.PagesResponse
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The app's Gson (ApiModule) reads a page list into the page models page_type names.
 */
class PageDeserializerTest {

    /**
     * The entries run tag, recurring product, travel pass, then untyped, and the assertions index
     * into that order, so reordering the JSON breaks them.
     */
    private val json = """
        {"data": [
          {"id": "t-airports", "page_type": "TAG", "title": "Airports", "SEOTitle": "Airport shuttles",
           "featured": true, "featured_index": 2, "tag_type": "CATEGORY"},
          {"id": "p-heathrow", "page_type": "RECURRING_PRODUCT", "title": "Heathrow Express Shuttle",
           "market_id": "m-london", "is_shuttle": true, "booking_deadline_minutes": 30,
           "tags": [{"id": "t-airports", "title": "Airports", "page_type": "TAG"}],
           "concessions": [{"passenger_type_id": "pt-child", "amount": null, "percentage": {"value": 50}}]},
          {"id": "pass-commuter", "page_type": "TRAVEL_PASS", "title": "Commuter Pass",
           "allow_one_way_optin": false, "max_number_passengers": 4},
          {"id": "x-other", "title": "No type"}
        ], "page": 1, "per_page": 10, "total": 4, "total_pages": 1}
    """

    @Test
    fun pageListBecomesItsModels() {
        val gson = ApiModule_ProvideGsonFactory(ApiModule()).get()
        // The anonymous TypeToken subclass keeps the generic PagesResponse<Page> type at runtime,
        // so Gson knows the list's element type.
        val type = object : TypeToken<PagesResponse<Page>>() {}.type
        val pages: PagesResponse<Page> = gson.fromJson(json, type)

        val tag = pages.pageData[0] as Tag
        assertEquals("Airport shuttles", tag.SEOTitle)
        assertEquals(2, tag.featuredIndex)
        assertEquals(TagType.CATEGORY, tag.tagType)

        val product = pages.pageData[1] as RecurringProduct
        assertTrue(product.isShuttle)
        assertEquals(30, product.bookingDeadlineMinutes)
        assertEquals("Airports", product.tags!!.first().title)
        // The concession's JSON percentage holds value 50, which is read back through the amount
        // property as 50.0. The 0.0 delta demands an exact match.
        assertEquals(50.0, product.concessions!!.first().percentage!!.amount, 0.0)

        val pass = pages.pageData[2] as PelviRo
        assertEquals(false, pass.allowOneWayOptin)
        assertEquals(4, pass.maxNumberPassengers)

        // No page_type: a plain Product.
        assertEquals(co.meldelia.api.model.Product::class.java, pages.pageData[3].javaClass)
    }
}
