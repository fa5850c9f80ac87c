package co.meldelia.booking.ui.selectstop

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.example.coreview.extensions.hideKeyboard
import timber.log.Timber

/** Keyboard search-action handlers, chosen by [action]. */
class SelectStopEditorActionListener(
    val action: Int,
    val target: Any
) : TextView.OnEditorActionListener {
    override fun onEditorAction(textView: TextView?, id: Int, event: KeyEvent?): Boolean {
        // The return value tells the TextView whether the action was consumed; false lets its
        // default handling run.
        return when (action) {
            0 -> {
                val fragment: SelectStopFragment = target as SelectStopFragment
                if (id == EditorInfo.IME_ACTION_SEARCH) {
                    // Throws if a search action arrives with a null view.
                    textView!!.hideKeyboard()
                    val viewModel = fragment.viewModel
                    val query = textView.text.toString()
                    // A blank query is consumed without searching.
                    if (query.isBlank()) return true
                    viewModel.onSearchClicked(query)
                    Timber.d("Search for location $query")
                    // A non-blank search returns false, unlike the blank case, so
                    // default handling still runs afterwards.
                    return false
                }
                false
            }
            // Branch 1 (the View-based search results screen: search the typed text) is left out,
            // as the search screens are Compose and install no such listener. The merged Intercom
            // article-search branch called library internals and is left out.
            else -> false
        }
    }
}
