/*
 * Supplies an empty row-scoped composable that draws nothing when invoked.
 */
package co.meldelia.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal val centerTopBarLambda: @Composable RowScope.() -> Unit = {}
