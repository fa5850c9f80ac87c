package co.meldelia.consumer.product.domain.usecase

import co.meldelia.core.data.model.Product
import co.meldelia.core.util.Result

/**
 * The recurring products listed under a tag page.
 */
interface GetProductsForTagUseCase {
    suspend fun getProductsForTag(tag: String): Result<List<Product>>
}
