/*
 * Shows the markets from SelectMarketViewModel as a Compose list inside a plain ComposeView, one
 * text row per market. A tap on a row goes to onMarketSelected. The tick follows each model's
 * selected flag, so it moves only when marketLiveData emits a new list.
 */
package co.meldelia.consumer.home.ui.market

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import co.meldelia.core.viewmodel.ViewModelFactory
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/** The list of markets; the selected one is ticked, a tap selects another. */
class SelectMarketFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created on first use, after injection has set the factory. ViewModelProvider returns the
     * same instance for this fragment for as long as its store lives.
     */
    val viewModel: SelectMarketViewModel by lazy { ViewModelProvider(this, viewModelFactory)[SelectMarketViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // Until the LiveData has a value the list is empty, so no rows are drawn.
                val markets by viewModel.marketLiveData.observeAsState(emptyList())
                LazyColumn {
                    items(markets) { model ->
                        Text(
                            (if (model.selected) "✓ " else "") + model.market.name,
                            Modifier.fillMaxWidth().clickable { viewModel.onMarketSelected(model.market) }.padding(16.dp)
                        )
                    }
                }
            }
        }
}
