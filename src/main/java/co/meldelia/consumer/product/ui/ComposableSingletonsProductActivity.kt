/*
 * Defines two reusable composable lazy-list item bodies, each a section heading padded 16 dp on
 * both sides, with a 32 spacer above and a 20 spacer below.
 */
package co.meldelia.consumer.product.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.meldelia.consumer.zeeride.R
import co.meldelia.ui.components.DefaultSpacer
import co.meldelia.ui.components.Heading

object ComposableSingletonsProductActivityKt {
    /**
     * This heading uses a fixed literal, unlike the resource-based heading below, so its text does
     * not change with locale.
     */
    @JvmField
    val regularLambda: @Composable() LazyItemScope.() -> Unit = {
        DefaultSpacer(32f)
        Heading(
            text = "Regular",
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
        )
        DefaultSpacer(20f)
    }

    @JvmField
    val howItWorksLambda: @Composable() LazyItemScope.() -> Unit = {
        DefaultSpacer(32f)
        Heading(
            text = stringResource(R.string.product_description_how_it_works),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
        )
        DefaultSpacer(20f)
    }
}
