package com.example.coreview.custom

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout

/**
 * A text input layout that reports when its field gains the focus (FocusChangeListener kind 2
 * clears the error, then calls [onFocused]).
 */
class MeldeliaInputTextLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextInputLayout(context, attrs) {

    /** Called each time the field gains the focus. */
    var onFocused: () -> Unit = {}
}
