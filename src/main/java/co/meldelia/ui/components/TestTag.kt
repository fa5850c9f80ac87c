package co.meldelia.ui.components

/**
 * The tag a composable is marked with for UI tests; the empty default marks nothing in particular.
 */
data class TestTag(val tag: String = "")
