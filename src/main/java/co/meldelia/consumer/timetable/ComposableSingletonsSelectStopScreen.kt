/*
 * Top-level composable lambdas for a stop-selection screen: labels for two floating buttons, a
 * placeholder for the search bar, and a search icon. Each one is a top-level val, so the lambda is
 * built once and every caller shares that instance. Text comes from string resources, and styles
 * and colors come from the theme.
 */
package co.meldelia.consumer.timetable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.meldelia.consumer.zeeride.R
import co.meldelia.theme.BodyAvenir
import co.meldelia.theme.CaptionAccent
import co.meldelia.theme.hintContent

/**
 * The RowScope receiver means this can only be invoked from a Row-scoped content slot. It draws
 * just the label and no container.
 */
val selectStopButtonLambda: @Composable RowScope.() -> Unit = {
                Text(
                    text = stringResource(R.string.floating_button_select_stop),
                    style = CaptionAccent
                )
            }

val directionsButtonLambda: @Composable RowScope.() -> Unit = {
                Text(
                    text = stringResource(R.string.floating_button_directions),
                    style = CaptionAccent
                )
            }

/**
 * Uses the theme's hint color, which marks the text as a placeholder rather than an entered value.
 */
val searchBarBodyLambda: @Composable () -> Unit = {
                Text(
                    text = stringResource(R.string.stop_finder_search_bar_body_small),
                    color = MaterialTheme.colors.hintContent,
                    style = BodyAvenir
                )
            }

/**
 * The tint uses the same hint color as the search bar placeholder, so the icon and the text match.
 * The 16.dp padding is applied on every side of the icon.
 */
val searchIconLambda: @Composable () -> Unit = {
                Icon(
                    painter = painterResource(id = R.drawable.search),
                    contentDescription = "",
                    modifier = Modifier.padding(16.dp),
                    tint = MaterialTheme.colors.hintContent
                )
            }
