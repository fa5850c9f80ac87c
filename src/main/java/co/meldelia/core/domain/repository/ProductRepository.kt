package co.meldelia.core.domain.repository

import co.meldelia.core.data.model.Product

/**
 * A product page by its id (GET products/{id}).
 */
interface ProductRepository {
    suspend fun getProduct(id: String): Product
    suspend fun getProductDetails(id: String): Product
}
