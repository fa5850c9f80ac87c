/*
 * Wraps a single Page that is returned under the JSON key data.
 */
package co.meldelia.api.model.response

import co.meldelia.api.model.Page

data class PageBySlugResponse(
    val data: Page,
)
