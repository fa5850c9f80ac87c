package co.meldelia.booking.ui.selectstop

import android.view.View
import android.widget.EditText
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorExtras
import co.meldelia.consumer.home.ui.search.SearchHomeFragment
import co.meldelia.consumer.home.ui.search.viewModel.SearchViewModel
import co.meldelia.consumer.zeeride.R
import com.example.coreview.custom.MeldeliaInputTextLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.example.coreview.extensions.hideKeyboard
import timber.log.Timber

/** Focus-change handlers, chosen by [action]. */
class FocusChangeListener(
    val action: Int,
    val target: Any
) : View.OnFocusChangeListener {
    override fun onFocusChange(focusedView: View?, hasFocus: Boolean) {
        // target must match the action's type, or the cast throws. The merged Stripe card-widget
        // branches (4 and up) called library internals and are left out; any other action does
        // nothing.
        when (action) {
            0 -> {
                val fragment: SelectStopFragment = target as SelectStopFragment
                if (hasFocus) {
                    BottomSheetBehavior.from(fragment.binding.bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            1 -> {
                val fragment: SearchHomeFragment = target as SearchHomeFragment
                if (hasFocus) {
                    val f: SearchViewModel = fragment.viewModel
                    Timber.d("Clear state.")
                    // Search state is reset before navigating so the results screen starts empty;
                    // postValue applies these later on the main thread, not immediately.
                    f.searchResults.postValue(emptyList())
                    f.searchQuery.postValue("")
                    f.showSuggestions.postValue(true)
                    f.emptyState.postValue(SearchViewModel.EmptyState.None)
                    // These names pair the views with the destination's shared elements, so they
                    // must match the names used there.
                    val extras: FragmentNavigator.Extras = FragmentNavigatorExtras(
                        fragment.binding.searchToolbar to "searchToolbarTransition",
                        fragment.binding.content to "contentTransition"
                    )
                    // Throws if the fragment has no view at the time focus changes.
                    Navigation.findNavController(fragment.view!!).navigate(R.id.searchResultFragment, null, null, extras)
                }
            }
            2 -> {
                val layout: MeldeliaInputTextLayout = target as MeldeliaInputTextLayout
                if (hasFocus) {
                    // The error is cleared as soon as the field gains focus, before the focus
                    // callback runs.
                    layout.isErrorEnabled = false
                    layout.onFocused.invoke()
                }
            }
            3 -> {
                // Only acts once none of the fields holds the focus any more.
                val texts: Array<EditText> = target as Array<EditText>
                for (text in texts) {
                    if (text.hasFocus()) {
                        return
                    }
                }
                focusedView?.hideKeyboard()
            }
        }
    }
}
