package com.example.coreview.extensions

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.navigation.Navigation

/** Shows the view, or takes it out of the layout (GONE). */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

/** Density-independent pixels to pixels, e.g. 16.dpToPx() on a 2x screen is 32. */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

fun Int.toPx(): Int = dpToPx()

val Int.toPx: Int get() = dpToPx()

/**
 * The fragment's toolbar as its activity's action bar, with an up button that navigates up in the
 * fragment's navigation graph.
 */
fun Fragment.setupToolbarDefaults(toolbar: View, title: String? = null) =
    setupToolbar(toolbar, title) { Navigation.findNavController(it).navigateUp() }

/**
 * Emits mapper(a, b) whenever either source changes, once both have a value.
 */
fun <A, B, R> combineLiveData(a: LiveData<A>, b: LiveData<B>, mapper: (A, B) -> R): LiveData<R> =
    MediatorLiveData<R>().apply {
        fun update() {
            val first = a.value ?: return
            val second = b.value ?: return
            value = mapper(first, second)
        }
        addSource(a) { update() }
        addSource(b) { update() }
    }

var View.visible: Boolean
    get() = visibility == View.VISIBLE
    @JvmName("setVisibleProperty")
    set(value) = setVisible(value)

var View.enabled: Boolean
    get() = isEnabled
    set(value) {
        isEnabled = value
    }

/** Fades the view in (shown) or out (then GONE). */
fun View.fade(visible: Boolean) {
    animate().cancel()
    if (visible) {
        if (!this.visible) alpha = 0f
        setVisible(true)
        animate().alpha(1f)
    } else {
        animate().alpha(0f).withEndAction { setVisible(false) }
    }
}
