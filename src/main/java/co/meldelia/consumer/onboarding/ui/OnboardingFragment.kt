/*
 * Shows a swipeable onboarding carousel with Jetpack Compose inside a fragment. RenderContent
 * builds a scaffold whose top bar carries a close action, then lays out a horizontal pager above a
 * column that holds a page indicator and a primary button. The pager and the indicator share one
 * remembered pager state, so swiping moves the dots. Each pager slot calls OnboardingPage with its
 * index, which reads the matching entry from the pages list. The close button leaves through the
 * injected navigator, while the primary button uses the fragment's own NavController.
 */
package co.meldelia.consumer.onboarding.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import co.meldelia.consumer.login.ui.VerticalSpacer
import co.meldelia.consumer.onboarding.ui.model.OnboardingPage
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.navigation.Navigator
import co.meldelia.theme.ButtonLarge
import co.meldelia.theme.HeadingLarge
import co.meldelia.theme.HeadlineMedium
import co.meldelia.theme.indicatorActive
import co.meldelia.theme.indicatorInactive
import co.meldelia.theme.textSecondary
import co.meldelia.ui.components.CenterTopAppBar
import co.meldelia.ui.components.button.PrimaryButton
import com.example.coreview.ui.BaseComposeFragment
import com.google.accompanist.insets.navigationBarsWithImePadding
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import javax.inject.Inject

class OnboardingFragment : BaseComposeFragment() {

    /**
     * navigator is lateinit and only read inside the close click handler, so it must be injected
     * before that click or the read throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var navigator: Navigator

    /**
     * The order of this list is the order of the pager's pages, and its size sets both the page
     * count and the number of indicator dots. Each entry pairs a title string, a subtitle string
     * and a drawable.
     */
    private val pages = listOf(
        OnboardingPage(body1 = R.string.tutorial_label_first_title, body2 = R.string.tutorial_label_first_subtitle, image = R.drawable.ic_welcome_to_meldelia),
        OnboardingPage(body1 = R.string.tutorial_label_second_title, body2 = R.string.tutorial_label_second_subtitle, image = R.drawable.ic_book_your_next_ride),
        OnboardingPage(body1 = R.string.tutorial_label_third_title, body2 = R.string.tutorial_label_third_subtitle, image = R.drawable.ic_live_journey_tracking),
    )

    @Composable
    private fun CustomTopBar(@StringRes title: Int) {
        // Close goes to search through navigator, not through the NavController used by the
        // primary button. The background colour and zero elevation make the bar blend into the
        // screen.
        CenterTopAppBar(
            title = { Text(text = stringResource(title), style = ButtonLarge) },
            modifier = Modifier.padding(top = 0.dp),
            actions = {
                IconButton(
                    onClick = { navigator.navigateToSearch() },
                    content = {
                        Icon(painterResource(android.R.drawable.ic_menu_close_clear_cancel), contentDescription = "close")
                    },
                )
            },
            backgroundColor = MaterialTheme.colors.background,
            elevation = 0.dp,
        )
    }

    @OptIn(ExperimentalPagerApi::class)
    @Composable
    override fun RenderContent() {
        // Insets padding keeps the content, including the primary button at the bottom, clear of
        // the navigation bar and the on-screen keyboard.
        val modifier = Modifier
            .navigationBarsWithImePadding()
        Scaffold(
            modifier = modifier,
            topBar = {
                CustomTopBar(R.string.empty)
            },
            bottomBar = {},
        ) { _ ->
            Box(Modifier) {
                // Created once here so the pager and the indicator below read and write the same
                // state, and the current page is kept across recompositions.
                val pagerState = rememberPagerState()
                ConstraintLayout {
                    // The third reference is created but not constrained to anything.
                    val (pager, indicator, button) = createRefs()
                    // count comes from pages.size, so the index p passed to OnboardingPage runs
                    // from 0 to pages.size - 1 and stays inside the list.
                    HorizontalPager(
                        count = pages.size,
                        state = pagerState,
                        modifier = Modifier
                            .fillMaxWidth()
                            .constrainAs(pager) {
                                // The pager is pinned between the top of the layout and the top of
                                // the indicator column, so its height is whatever the indicator
                                // column leaves free.
                                bottom.linkTo(indicator.top)
                                top.linkTo(parent.top)
                            },
                    ) { p ->
                        OnboardingPage(p)
                    }
                    Column(
                        modifier = Modifier
                            .constrainAs(indicator) {
                                // Only the bottom edge is linked, which holds the indicator and
                                // button column at the bottom of the layout.
                                bottom.linkTo(parent.bottom)
                            }
                            .padding(start = 16.dp, end = 16.dp),
                    ) {
                        HorizontalPagerIndicator(
                            pagerState = pagerState,
                            modifier = Modifier
                                .align(CenterHorizontally),
                            activeColor = MaterialTheme.colors.indicatorActive,
                            inactiveColor = MaterialTheme.colors.indicatorInactive,
                        )

                        PrimaryButton(
                            modifier = Modifier.padding(top = 40.dp, bottom = 16.dp),
                            cta = stringResource(R.string.onboarding_slides_primary_button),
                            onClick = {
                                view?.let {
                                    // view is null once the fragment's view is destroyed, so let
                                    // skips navigation then instead of failing. The action id must
                                    // be defined for the current destination in the nav graph, or
                                    // navigate throws.
                                    Navigation.findNavController(it).navigate(ActionOnlyNavDirections(R.id.action_onboardingFragment_to_loginSelectionFragment))
                                }
                            },
                            isBlueStroke = false,
                        )
                    }
                }
            }
        }
    }

    @Composable
    private fun OnboardingPage(index: Int) {
        // index comes straight from the pager, so for example page 1 shows the second entry, the
        // second title and image.
        val page = pages[index]
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = CenterHorizontally,
        ) {
            // The image is limited to 80% of the column height, which leaves the rest for the text
            // block. A null contentDescription marks it as decorative for accessibility services.
            Image(
                painterResource(page.image), contentDescription = null,
                Modifier
                    .fillMaxHeight(.8f),
                alignment = Alignment.Center,
            )
            Column(
                modifier = Modifier
                    .padding(40.dp),
                horizontalAlignment = CenterHorizontally,
            ) {
                // The title is centred explicitly, while the subtitle relies on the enclosing
                // column's centre alignment.
                Text(
                    modifier = Modifier.align(CenterHorizontally),
                    text = stringResource(page.body1),
                    style = HeadingLarge,
                )
                VerticalSpacer()
                Text(
                    text = stringResource(page.body2),
                    color = MaterialTheme.colors.textSecondary,
                    style = HeadlineMedium,
                )
            }
        }
    }
}
