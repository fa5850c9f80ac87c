/*
 * Fetches one product by its id from the product repository. The dispatcher is handed to the
 * ParamsUseCase base class, and Params carries only the id. execute itself does not catch errors
 * from the repository.
 */
package co.meldelia.core.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import co.meldelia.core.data.model.Product
import co.meldelia.core.domain.repository.ProductRepository
import kotlinx.coroutines.CoroutineDispatcher

@StabilityInferred(parameters = 0)
class GetProductByIdUseCase constructor(
    private val productRepository: ProductRepository,
    dispatcher: CoroutineDispatcher
) : ParamsUseCase<GetProductByIdUseCase.Params, Product>(dispatcher) {
    override suspend fun execute(params: GetProductByIdUseCase.Params): Product {
        return productRepository.getProduct(params.productId)
    }

    @StabilityInferred(parameters = 0)
    data class Params(val productId: String)
}
