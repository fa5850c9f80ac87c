/*
 * Sets the error text from a string resource, using an empty string when no resource is given.
 */
package com.example.coreview.extensions

import androidx.annotation.StringRes
import com.google.android.material.textfield.TextInputLayout

fun TextInputLayout.showError(errorEnabled: Boolean, @StringRes messageRes: Int?) {
    error = messageRes?.let(context::getString) ?: ""
    isErrorEnabled = errorEnabled
}
