/*
 * Holds a single reusable composable lambda that renders the left-arrow drawable as an Icon,
 * without any content description.
 */
package co.meldelia.consumer.login.ui.enteremail

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import co.meldelia.consumer.zeeride.R

internal val arrowIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_arrow_left),
        contentDescription = null
    )
}
