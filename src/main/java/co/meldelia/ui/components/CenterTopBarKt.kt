package co.meldelia.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.insets.rememberInsetsPaddingValues
import kotlin.math.abs
import kotlin.math.max

private val AppBarHeight = 56.dp // Material Design app bar height
private val fillWidthModifier = Modifier.fillMaxWidth(1f)
/**
 * With a navigation icon, the title starts at 56 - 4 = 52dp.
 */
private val titleStartWithNavigation = AppBarHeight - 4.dp
/**
 * Without one, the title starts at 16 - 4 = 12dp.
 */
private val titleStartWithoutNavigation = 16.dp - 4.dp

/**
 * A Material Design top app bar with a navigation icon, a centered title and a set of actions.
 * The space before the title and the start padding of the actions are adjusted after the
 * actions have been measured, so that the title stays centered.
 *
 * @param contentPadding The padding values to be applied to the content inside this top app bar.
 * @param title The title to be displayed in the center of the top app bar.
 * @param modifier The [Modifier] to be applied to this top app bar.
 * @param navigationIcon The navigation icon displayed at the start of the top app bar.
 * @param actions The actions displayed at the end of the top app bar. The layout here is a
 * [Row], so icons inside will be placed horizontally.
 * @param backgroundColor The background color for the top app bar.
 * @param contentColor The preferred content color for content inside this app bar. Defaults to
 * the matching content color for [backgroundColor].
 * @param elevation The elevation to be used for the app bar drop shadow.
 */
@Composable
fun CenterTopAppBar(
    contentPadding: PaddingValues =
        rememberInsetsPaddingValues(
            insets = LocalWindowInsets.current.statusBars,
            applyBottom = false
        ),
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    backgroundColor: Color = MaterialTheme.colors.primarySurface,
    contentColor: Color = contentColorFor(backgroundColor),
    elevation: Dp = AppBarDefaults.TopAppBarElevation,
) {
    // With the default padding, the bar draws under the status bar and its content sits below it.
    val titleOffset = if (navigationIcon == null) {
        titleStartWithoutNavigation
    } else {
        titleStartWithNavigation
    }

    // Dp width of the space before the title. It starts at titleOffset and is widened to match the
    // actions row.
    val titleOffsetState = remember { mutableStateOf(titleOffset) }
    // -1 marks that nothing has been measured yet.
    val navigationIconWidth = remember { mutableStateOf(-1f) }
    // In pixels. It is converted to dp for the actions row's start padding.
    val titleWidth = remember { mutableStateOf(0f) }
    AppBar(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevation = elevation,
        modifier = modifier,
        contentPadding = contentPadding,
        shape = RectangleShape,
        content = {
            if (navigationIcon == null) {
                // Without a navigation icon, only this spacer holds the title offset.
                Spacer(modifier = Modifier.requiredWidth(titleOffsetState.value))
            } else {
                // requiredWidth overrides the fill, so this row is exactly as wide as the current
                // title offset.
                Row(
                    modifier = fillWidthModifier.requiredWidth(titleOffsetState.value),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CompositionLocalProvider(
                        LocalContentAlpha provides ContentAlpha.high,
                        LocalViewConfiguration provides object : ViewConfiguration by
                        LocalViewConfiguration.current {
                            // Raises the navigation icon's minimum touch target to 68x68dp.
                            override val minimumTouchTargetSize: DpSize
                                get() = DpSize(68.dp, 68.dp)
                        },
                        content = navigationIcon
                    )
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(1f).weight(1f),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The title stays out of composition until the balancing step has changed the
                // offset or the padding, so it never shows at its unbalanced first position.
                if (titleOffsetState.value != titleOffset || titleWidth.value != 0f) {
                    ProvideTextStyle(
                        value = MaterialTheme.typography.h6,
                        content = {
                            CompositionLocalProvider(
                                LocalContentAlpha provides ContentAlpha.high,
                                content = title
                            )
                        }
                    )
                }
                // Actions draw at medium alpha, while the title and the navigation icon use high
                // alpha.
                CompositionLocalProvider(
                    LocalContentAlpha provides ContentAlpha.medium,
                    content = {
                        val density = LocalDensity.current
                        Row(
                            modifier = Modifier.fillMaxWidth(1f)
                                .padding(
                                    start = with(density) {
                                        // The padding sits before onGloballyPositioned, so the
                                        // reported width excludes it.
                                        titleWidth.value.toDp()
                                    }
                                )
                                .onGloballyPositioned {
                                    // Holds the actions row's width in pixels, not the navigation
                                    // icon's width. It is refreshed on every placement.
                                    navigationIconWidth.value = it.size.width.toFloat()
                                    // After the first measurement, balance the space before the
                                    // title against the measured width of the actions row.
                                    if (titleOffsetState.value == titleOffset &&
                                        navigationIconWidth.value != -1f && titleWidth.value == 0f
                                    ) {
                                        // Runs once: after it, the offset differs from titleOffset
                                        // or titleWidth is non-zero, so the condition fails. At
                                        // density 2 with no navigation icon, titleStart is 24px. A
                                        // 96px actions row gives a 48dp offset and titleWidth 0; a
                                        // 10px row keeps 12dp and sets titleWidth to 14px (7dp of
                                        // start padding).
                                        val titleStart = with(density) { titleOffsetState.value.toPx() }
                                        val navigationIconEnd =
                                            max(titleStart, navigationIconWidth.value)
                                        titleOffsetState.value =
                                            with(density) { navigationIconEnd.toDp() }
                                        titleWidth.value =
                                            abs(navigationIconWidth.value - navigationIconEnd)
                                    }
                                },
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.CenterVertically,
                            content = { actions() })
                    }
                )
            }
        })
}

@Composable
private fun AppBar(
    backgroundColor: Color,
    contentColor: Color,
    elevation: Dp,
    contentPadding: PaddingValues,
    shape: Shape,
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit
) {
    Surface(
        modifier = modifier,
        color = backgroundColor,
        contentColor = contentColor,
        shape = shape,
        elevation = elevation,
        content = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(contentPadding)
                    .requiredHeight(AppBarHeight),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                content = content
            )
        })
}
