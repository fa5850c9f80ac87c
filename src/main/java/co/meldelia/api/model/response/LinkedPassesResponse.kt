/*
 * Each returned linked pass uses the request item type UpdateLinkedPassesRequestItem.
 */
package co.meldelia.api.model.response

import co.meldelia.api.model.request.UpdateLinkedPassesRequestItem

data class LinkedPassesResponse(
    val data: List<UpdateLinkedPassesRequestItem>
)
