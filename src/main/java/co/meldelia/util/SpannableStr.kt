package co.meldelia.util

import android.text.SpannableString

internal class SpannableStr(str: String) : SpannableString(str) {
    val spanData = ArrayList<Data>()

    inner class Data(val span: Any, val start: Int, val end: Int)

    companion object

    /**
     * Every span set or removed is mirrored into spanData. Removing a span drops all of its
     * entries.
     */
    // android-all (the compile jar) also holds the hidden package-private
    // SpannableStringInternal.removeSpan(Object), which the compiler reports as hidden by this override.
    @Suppress("VIRTUAL_MEMBER_HIDDEN")
    override fun removeSpan(what: Any) {
        super.removeSpan(what)
        spanData.removeAll { it.span == what }
    }

    /**
     * Setting an already present span again adds a second entry.
     */
    override fun setSpan(what: Any, start: Int, end: Int, flags: Int) {
        super.setSpan(what, start, end, flags)
        spanData.add(Data(what, start, end))
    }
}
