/*
 * Renders the activity-scoped SearchViewModel's LiveData as one lazy list. It starts with an
 * empty-state view when the finished search found nothing. Then come a places section and a
 * travel-passes section, each with a header, one row per page and an optional load-more button.
 * The last row opens the register-interest screen with the current query. Tapping a row hands the
 * page to the view model, which tracks it and navigates.
 */
package co.meldelia.consumer.home.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import co.meldelia.consumer.home.databinding.SearchEmptyStateBinding
import co.meldelia.consumer.home.ui.search.viewModel.SearchViewModel
import co.meldelia.consumer.zeeride.R
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Search results in two sections (places, travel passes) with "load more"; the empty state and a
 * link to register interest when nothing matches.
 */
class SearchResultFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Must resolve to the same instance SearchHomeFragment used, since that is where search()
     * posted the sections; both use the activity as owner.
     */
    val viewModel: SearchViewModel by lazy { ViewModelProvider(requireActivity(), viewModelFactory)[SearchViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // Without an initial value these start as null. A section also becomes null after
                // a search whose category skipped that source or whose result was not a success,
                // and then its whole block below is left out.
                val places by viewModel.places.observeAsState()
                val passes by viewModel.passes.observeAsState()
                val empty by viewModel.isEmpty.observeAsState(false)
                val query by viewModel.query.observeAsState("")
                LazyColumn {
                    if (empty) item {
                        // The empty state is a classic layout inflated without a parent and
                        // embedded through AndroidView; only the binding's root view is used.
                        AndroidView(factory = { ctx ->
                            SearchEmptyStateBinding.bind(LayoutInflater.from(ctx).inflate(R.layout.search_empty_state, null)).root
                        })
                    }
                    places?.let { section ->
                        item { Text(stringResource(R.string.search_section_places), Modifier.padding(16.dp)) }
                        items(section.items) { page ->
                            Text(page.link, Modifier.fillMaxWidth().clickable { viewModel.onPageSelected(page) }.padding(16.dp))
                        }
                        // loadMorePlaces runs the places data source's loadMore and then posts
                        // that source's current section state, so the list updates in place.
                        if (section.hasMore) item { TextButton(onClick = viewModel::loadMorePlaces) { Text(stringResource(R.string.search_load_more)) } }
                    }
                    passes?.let { section ->
                        item { Text(stringResource(R.string.search_section_passes), Modifier.padding(16.dp)) }
                        items(section.items) { page ->
                            Text(page.link, Modifier.fillMaxWidth().clickable { viewModel.onPageSelected(page) }.padding(16.dp))
                        }
                        if (section.hasMore) item { TextButton(onClick = viewModel::loadMorePasses) { Text(stringResource(R.string.search_load_more)) } }
                    }
                    item {
                        // query starts as "" and holds the text of the last search. The
                        // register-interest screen therefore gets whatever was searched, even when
                        // results were found.
                        TextButton(onClick = {
                            findNavController().navigate(
                                R.id.action_searchResultFragment_to_registerInterestFragment,
                                bundleOf("searchQuery" to query)
                            )
                        }) { Text(stringResource(R.string.search_register_interest)) }
                    }
                }
            }
        }
}
