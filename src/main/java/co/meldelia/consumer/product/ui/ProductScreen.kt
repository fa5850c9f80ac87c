/*
 * Draws a product page or a tag page from ProductViewModel's state flow: a spinner while Loading,
 * a list of linked products for a Tag, and details with a pinned main button for a Product. The
 * view model is scoped to the activity, so every composable in it that asks this way gets the same
 * instance. The timetable view model receives the chosen shuttle product before the timetable
 * opens. Product clicks, share and booking go back to ProductViewModel, while the timetable is
 * opened through the navigator.
 */
package co.meldelia.consumer.product.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import co.meldelia.consumer.destinations.TimeTableScreenDestination
import co.meldelia.consumer.timetable.findComponentActivity
import co.meldelia.consumer.timetable.timeTableViewModel
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.di.ViewModelFactoryProvider
import co.meldelia.theme.BodyAvenir
import co.meldelia.theme.BodyBold
import co.meldelia.theme.CaptionAccent
import co.meldelia.theme.bodyText
import co.meldelia.theme.hintContent
import co.meldelia.ui.components.Heading
import co.meldelia.ui.components.button.PrimaryButton
import co.meldelia.util.FixedMarkdownText
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import androidx.compose.ui.platform.LocalContext

/**
 * The product or tag page. A tag lists its products (each opens its own page); a product shows
 * its details, "how it works" perks, the disclaimer and transport-manager lines, a share button and
 * its main button: the timetable for a shuttle, else booking (a pass for scan-to-board).
 */
@Composable
fun ProductScreen(navigator: DestinationsNavigator) {
    // The activity must implement ViewModelFactoryProvider, or the cast below throws
    // ClassCastException. Its intent extras go to the factory, and a null intent passes null
    // extras.
    val activity = LocalContext.current.findComponentActivity()
    val viewModel: ProductViewModel = viewModel(
        viewModelStoreOwner = activity,
        factory = (activity as ViewModelFactoryProvider).getViewModelFactory().create(activity, activity.intent?.extras)
    )
    // Obtained here so the shuttle button can set the product on it before navigating.
    val timeTableViewModel = timeTableViewModel()
    // Loading is shown until the flow emits its first state.
    val state by viewModel.stateFlow.collectAsState(initial = ProductViewModel.State.Loading)

    when (val s = state) {
        ProductViewModel.State.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }

        is ProductViewModel.State.Tag -> LazyColumn(Modifier.fillMaxSize().testTag("tagPage")) {
            // The title and description form the first list item, so they scroll away with the
            // products.
            item {
                Heading(text = s.title, modifier = Modifier.padding(16.dp))
                Text(s.description, Modifier.padding(horizontal = 16.dp), style = BodyAvenir, color = MaterialTheme.colors.bodyText)
            }
            // One clickable row per product, whose click hands that page to onProductClicked. A
            // blank page description leaves its second line out.
            items(s.products) { page ->
                Column(
                    Modifier
                        .fillMaxWidth()
                        .clickable { viewModel.onProductClicked(page) }
                        .padding(16.dp)
                ) {
                    Text(page.link, style = BodyBold, color = MaterialTheme.colors.bodyText)
                    if (page.description.isNotBlank()) Text(page.description, style = CaptionAccent, color = MaterialTheme.colors.hintContent)
                }
            }
            // The about text is rendered as markdown and added only when it is not blank.
            if (s.about.isNotBlank()) item { FixedMarkdownText(s.about, Modifier.padding(16.dp), textStyle = BodyAvenir) }
        }

        is ProductViewModel.State.Product -> Column(Modifier.fillMaxSize()) {
            // weight(1f) gives the list all the height the button does not need, so the button
            // below stays in view while the list scrolls.
            LazyColumn(Modifier.weight(1f).testTag("productPage")) {
                item {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The heading takes the remaining row width, so the share button keeps its
                        // natural size at the row's end.
                        Heading(text = s.title, modifier = Modifier.weight(1f).padding(16.dp))
                        TextButton(onClick = { viewModel.share() }) {
                            Text(stringResource(R.string.product_share), style = CaptionAccent)
                        }
                    }
                    Text(s.body, Modifier.padding(horizontal = 16.dp), style = BodyAvenir, color = MaterialTheme.colors.bodyText)
                }
                // The "how it works" header and the perk lines appear together, and only when
                // there is at least one perk.
                if (s.perks.isNotEmpty()) {
                    item(content = ComposableSingletonsProductActivityKt.howItWorksLambda)
                    items(s.perks) { perk ->
                        Text(perk.perk.description, Modifier.padding(horizontal = 16.dp, vertical = 4.dp), style = BodyAvenir)
                    }
                }
                if (s.about.isNotBlank()) item { FixedMarkdownText(s.about, Modifier.padding(16.dp), textStyle = BodyAvenir) }
                // The info line is left out when blank.
                if (s.info.isNotBlank()) item { Text(s.info, Modifier.padding(horizontal = 16.dp), style = CaptionAccent) }
                s.transportManagerInformation?.let { info ->
                    item {
                        Text(stringResource(R.string.product_transport_manager), Modifier.padding(16.dp), style = BodyBold)
                        // listOfNotNull drops whichever of name, e-mail and phone is null, so only
                        // known lines are drawn. A phone with prefix 31 and number 612345678 reads
                        // "+31 612345678".
                        listOfNotNull(info.name, info.email, info.phoneNumber?.let { "+${it.prefix} ${it.number}" }).forEach {
                            Text(it, Modifier.padding(horizontal = 16.dp), style = CaptionAccent)
                        }
                    }
                }
                // The disclaimer appears only when the state's showDisclaimer flag is set.
                if (s.showDisclaimer) item {
                    Text(stringResource(R.string.product_disclaimer), Modifier.padding(16.dp), style = CaptionAccent)
                }
            }
            // The button text comes from the state's resource. For a shuttle, the product id and
            // title go to the timetable view model before navigating to the timetable with its
            // purchase button. Any other product hands booking to onBookClicked.
            PrimaryButton(
                modifier = Modifier.padding(16.dp),
                cta = stringResource(s.bookingButtonTextRes),
                onClick = {
                    if (s.isShuttle) {
                        timeTableViewModel.setProduct(s.id, s.title)
                        navigator.navigate(TimeTableScreenDestination(showPurchaseButton = true))
                    } else {
                        viewModel.onBookClicked()
                    }
                }
            )
        }
    }
}
