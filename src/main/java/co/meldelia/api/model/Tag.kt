package co.meldelia.api.model

import com.google.gson.annotations.SerializedName

/**
 * page_type TAG: a page grouping products. featured and featuredIndex are null when absent.
 */
class Tag : Page() {
    @SerializedName("featured")
    var featured: Boolean? = null

    @SerializedName("featured_index")
    var featuredIndex: Int? = null

    @SerializedName("tag_type")
    var tagType: TagType? = null
}
