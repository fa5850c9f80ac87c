package co.meldelia.consumer.product.domain.usecase

import co.meldelia.core.data.model.DomainPage
import co.meldelia.core.util.Result

/**
 * The pages (recurring products) listed under a tag page.
 */
interface GetProductsForTagUseCase {
    suspend fun getProductsForTag(tag: String): Result<List<DomainPage>>
}
