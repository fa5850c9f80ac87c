package com.example.coreview.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Fixed English text; the RowScope receiver lets this sit inside row content such as a button.
 */
private val okButtonLambda: @Composable (RowScope.() -> Unit) = {
    Text(text = "Ok")
}

private val dialogTitleLambda: @Composable (() -> Unit) = {
    Text(text = "Dialog Title")
}

private val bodyTextLambda: @Composable (() -> Unit) = {
    Text(text = "Here is a text ")
}
