package co.meldelia.consumer.product.ui

import androidx.lifecycle.SavedStateHandle
import co.meldelia.consumer.product.domain.usecase.GetProductsForTagUseCaseImpl_Factory
import co.meldelia.core.data.model.RecurringProduct
import co.meldelia.core.domain.usecase.GetEligibleStopsForProductUseCaseImpl_Factory
import co.meldelia.core.domain.usecase.GetTransportMangerInfoUseCase_Factory
import co.meldelia.testing.AppChain
import co.meldelia.testing.AppChain.Companion.inert
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import javax.inject.Provider

/** A tag page (view model -> slug lookup -> products of the tag) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ProductViewModelTest {
    private val app = AppChain()

    @After
    fun tearDown() = app.stop()

    @Test
    fun aTagPageListsItsProducts() = runBlocking {
        val service = Provider { app.service }
        val factory = ProductViewModel_Factory(
            Provider { inert<co.meldelia.base.util.ShareManager>() },
            Provider { app.markets },
            Provider { inert<co.meldelia.core.navigation.Navigator>() },
            Provider { inert<co.meldelia.core.tracking.IntercomService>() },
            service,
            Provider { inert<co.meldelia.core.tracking.TrackingService>() },
            GetProductsForTagUseCaseImpl_Factory(service),
            GetTransportMangerInfoUseCase_Factory(service),
            GetEligibleStopsForProductUseCaseImpl_Factory(service))
        val vm = ProductViewModel_Factory_Impl(factory)
            .create(SavedStateHandle(mapOf("EXTRA_SLUG" to "airport-transfers/"))) as ProductViewModel

        val tag = vm.stateFlow.first { it is ProductViewModel.State.Tag } as ProductViewModel.State.Tag

        assertEquals("Airport transfers", tag.title)
        assertEquals(listOf("p-heathrow"), tag.products.map { it.id })
        assertEquals("Heathrow Airport Shuttle", (tag.products.single() as RecurringProduct).title)
    }
}
