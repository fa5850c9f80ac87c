/*
 * Keeps two composable lambdas as top-level singletons so callers reuse one instance each. One
 * draws Basic, and the other draws the R.string.empty text in ButtonLarge style.
 */
package co.meldelia.consumer.login.loginSelection.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource

val basicComposableLambda = composableLambdaInstance(293633062, false) @Composable {
    co.meldelia.ui.components.Basic()
}

val emptyTextComposableLambda = composableLambdaInstance(736964226, false) @Composable {
    Text(text = stringResource(id = co.meldelia.consumer.zeeride.R.string.empty), style = co.meldelia.theme.ButtonLarge)
}
