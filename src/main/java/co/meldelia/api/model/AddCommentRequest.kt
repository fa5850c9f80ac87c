/*
 * Request body with one nullable comment; by default Gson omits it when null.
 */
package co.meldelia.api.model

data class AddCommentRequest(
    val comment: String?
)
