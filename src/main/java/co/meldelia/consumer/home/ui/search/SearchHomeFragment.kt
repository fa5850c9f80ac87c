/*
 * Shows a text field and a search button. Pressing the button starts a search on the
 * activity-scoped SearchViewModel and then moves to the results screen, which reads the outcome
 * from that same view model. The search category comes from the fragment's "category" argument.
 */
package co.meldelia.consumer.home.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import co.meldelia.consumer.home.ui.search.viewModel.SearchViewModel
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.data.model.SearchCategory
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/** The search tab: a search field; searching opens the results. */
class SearchHomeFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so SearchResultFragment, which asks the same owner for
     * SearchViewModel, gets this instance and sees the search started here.
     */
    val viewModel: SearchViewModel by lazy { ViewModelProvider(requireActivity(), viewModelFactory)[SearchViewModel::class.java] }

    /**
     * Recomputed on every access. A missing argument, or a string that matches no SearchCategory
     * constant, falls back to ALL; valueOf throws on a non-matching name and runCatching turns
     * that into null. For example, with no arguments bundle at all the result is ALL.
     */
    private val category: SearchCategory
        get() = arguments?.getString("category")?.let { runCatching { SearchCategory.valueOf(it) }.getOrNull() }
            ?: SearchCategory.ALL

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                var text by remember { mutableStateOf("") }
                Column(Modifier.padding(16.dp)) {
                    TextField(value = text, onValueChange = { text = it }, label = { Text(stringResource(R.string.search_hint)) })
                    // search only launches work and returns, so navigation happens before results
                    // arrive; the results screen shows them once the view model posts its
                    // LiveData.
                    Button(onClick = {
                        viewModel.search(text, category)
                        findNavController().navigate(R.id.action_searchHomeFragment_to_searchResultFragment)
                    }) { Text(stringResource(R.string.tab_search)) }
                }
            }
        }
}
