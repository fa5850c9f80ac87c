package co.meldelia.ui.components.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

// Row content that draws nothing.
@JvmField
val emptyTopBarRowContent: @Composable
/**
 * One shared lambda, exposed as a plain static field to Java callers.
 */
RowScope.() -> Unit = {}
