/*
 * Provides top bar slot contents: two empty row-scoped lambdas that draw nothing, plus a padded
 * close button.
 */
package co.meldelia.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding

internal val topBarScopeLambda: @Composable RowScope.() -> Unit = {}

internal val topBarActionsLambda: @Composable RowScope.() -> Unit = {}

/**
 * The click handler is empty, so tapping does nothing; the icon comes from Android platform
 * resources.
 */
internal val closeButtonLambda: @Composable () -> Unit = {
  CloseButton({}, Modifier.padding(16.dp), android.R.drawable.ic_menu_close_clear_cancel)
}
