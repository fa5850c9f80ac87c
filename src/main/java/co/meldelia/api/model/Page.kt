package co.meldelia.api.model

import com.google.gson.annotations.SerializedName

/**
 * A page of the site: a tag, a product or a travel pass. page_type tells them apart (see
 * PageDeserializer); every field is nullable, so a missing key leaves null.
 */
abstract class Page {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("page_type")
    var page_type: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("slug")
    var slug: String? = null

    @SerializedName("perks")
    var perks: List<Perk>? = null

    @SerializedName("images")
    var images: List<GraphImage>? = null

    @SerializedName("cover_images")
    var cover_images: List<GraphImage>? = null

    @SerializedName("graph_images")
    var graph_images: List<GraphImage>? = null

    @SerializedName("thumbnails")
    var thumbnails: List<GraphImage>? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("about")
    var about: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("keywords")
    var keywords: String? = null

    @SerializedName("SEOTitle")
    var SEOTitle: String? = null

    @SerializedName("product_type")
    var product_type: String? = null

    @SerializedName("market_id")
    var market_id: String? = null
}
