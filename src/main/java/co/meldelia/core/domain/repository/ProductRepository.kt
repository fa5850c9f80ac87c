package co.meldelia.core.domain.repository

import java.io.Serializable

/**
 * Both calls return Serializable, so callers must cast to a concrete type.
 */
interface ProductRepository {
    suspend fun getProduct(id: String): Serializable
    suspend fun getProductDetails(id: String): Serializable
}
