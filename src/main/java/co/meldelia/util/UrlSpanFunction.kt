/*
 * Turns a string into a new URLSpan through Java's Function interface.
 */
package co.meldelia.util

import android.text.style.URLSpan

import java.util.function.Function

internal class UrlSpanFunction : Function<String, Any?> {
    override fun apply(str: String): Any = URLSpan(str)
}
