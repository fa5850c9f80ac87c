/*
 * Content lambdas for items of a lazy timetable list. They cover a timetable row, a no-journeys
 * message, a bottom spacer, and two empty states, one for no stop selected and one for no
 * calendar. The LazyItemScope receiver means each lambda can only run as the content of a lazy
 * list item. Because each is a top-level val, every item that uses one shares a single lambda
 * instance. Both empty states use the same shape: a 56-unit spacer, then a Column centered on both
 * axes that holds an image, a bold heading and smaller body text.
 */
package co.meldelia.consumer.timetable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import co.meldelia.consumer.zeeride.R
import co.meldelia.theme.BodyBold
import co.meldelia.theme.LabelAvenir
import co.meldelia.theme.bodyText
import co.meldelia.ui.components.BodySmall
import co.meldelia.ui.components.DefaultSpacer

/**
 * Calls TimeTableItem with no arguments, so every item built from this lambda gets the same
 * content.
 */
val timetableItemLambda: @Composable LazyItemScope.() -> Unit = {
                TimeTableItem()
            }

/**
 * The 8-unit spacer above and 16-unit spacer below set the message apart from its neighbors. The
 * plain Modifier adds no layout changes.
 */
val noJourneysLambda: @Composable LazyItemScope.() -> Unit = {
                DefaultSpacer(height = 8f)
                Text(
                    text = stringResource(
                            R.string.timetable_no_journeys_schedules
                        ),
                    modifier = Modifier,
                    color = MaterialTheme.colors.bodyText,
                    style = LabelAvenir
                )
                DefaultSpacer(height = 16f)
            }

/**
 * A 4-unit gap is the item's only content.
 */
val bottomSpacerLambda: @Composable LazyItemScope.() -> Unit = {
            DefaultSpacer(height = 4f)
        }

/**
 * The 56-unit spacer is emitted before the Column, so it pushes the whole empty-state block down
 * from the top of the item.
 */
val noStopSelectedLambda: @Composable LazyItemScope.() -> Unit = {
                DefaultSpacer(height = 56f)

                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                        Image(
                            painter = painterResource(id = R.drawable.empty_state_stops),
                            contentDescription = ""
                        )
                        Text(
                            text = stringResource(
                                    R.string.timetable_no_stop_selected_body_bold
                                ),
                            style = BodyBold
                        )
                        // Limited to half the available width and centered, so longer text wraps
                        // into a narrow block under the heading.
                        BodySmall(
                            modifier = Modifier.fillMaxWidth(fraction = .5f),
                            text = stringResource(
                                    R.string.timetable_no_stop_selected_body_small
                                ),
                            align = TextAlign.Center
                        )
                    }
            }

/**
 * Same layout as the no-stop-selected state, with a calendar image.
 */
val noCalendarLambda: @Composable LazyItemScope.() -> Unit = {
                DefaultSpacer(height = 56f)

                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_empty_calendar),
                            contentDescription = ""
                        )
                        Text(
                            text = stringResource(
                                    R.string.timetable_no_stop_selected_body_bold
                                ),
                            style = BodyBold
                        )
                        // Has no width limit, so the text takes its natural width inside the
                        // centered Column.
                        BodySmall(text = "Please check back later.")
                    }
            }
