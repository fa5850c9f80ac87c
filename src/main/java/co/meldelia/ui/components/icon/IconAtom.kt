/*
 * Wraps a Material Icon so each call site gives a drawable id, a tint and a TestTag; the tag's
 * string becomes the Compose test tag.
 */
package co.meldelia.ui.components.icon

import androidx.annotation.DrawableRes
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import co.meldelia.ui.components.TestTag

/**
 * A drawable icon tinted with color, tagged with testTag for UI tests.
 */
@Composable
fun IconAtom(
    @DrawableRes iconRes: Int,
    contentDescription: String?,
    color: Color,
    modifier: Modifier = Modifier,
    testTag: TestTag = TestTag(),
) {
    // A null contentDescription marks the icon as decorative for accessibility services.
    Icon(
        painter = painterResource(id = iconRes),
        contentDescription = contentDescription,
        modifier = modifier.testTag(testTag.tag),
        tint = color
    )
}
