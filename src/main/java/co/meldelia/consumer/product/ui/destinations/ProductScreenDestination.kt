package co.meldelia.consumer.product.ui.destinations

import androidx.compose.runtime.Composable
import co.meldelia.consumer.product.ui.ProductScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

/** The product (or tag) page, start of the product graph; it takes no arguments. */
object ProductScreenDestination : DirectionDestinationSpec {

    override val route: String
        get() = "product_screen"

    override val baseRoute: String
        get() = "product_screen"

    @Composable
    override fun DestinationScope<Unit>.Content() {
        ProductScreen(destinationsNavigator)
    }
}
