package co.meldelia.consumer.home.ui.search.viewModel

import androidx.lifecycle.MutableLiveData
import co.meldelia.consumer.home.data.PelviRoDataSource
import co.meldelia.consumer.home.data.PlacesDataSource
import co.meldelia.consumer.home.data.SearchableRideDataSource.SearchRequest
import co.meldelia.consumer.home.ui.search.state.SectionState
import co.meldelia.core.data.model.DomainPage
import co.meldelia.core.data.model.SearchCategory
import co.meldelia.core.navigation.Navigator
import co.meldelia.core.tracking.TrackingService
import co.meldelia.core.util.Result
import co.meldelia.core.viewmodel.BaseViewModel

/**
 * Text search over places/tags and travel passes, one section each, paged by the data sources.
 * isEmpty is true when a finished search found nothing in any section.
 */
class SearchViewModel(
    private val placesDataSource: PlacesDataSource,
    private val pelviRoDataSource: PelviRoDataSource,
    private val navigator: Navigator,
    private val trackingService: TrackingService
) : BaseViewModel() {

    val places = MutableLiveData<SectionState>()
    val passes = MutableLiveData<SectionState>()
    val isEmpty = MutableLiveData<Boolean>()
    val query = MutableLiveData<String>()

    fun search(text: String, category: SearchCategory = SearchCategory.ALL) {
        query.value = text
        launch {
            val request = SearchRequest.Text(text, category)
            val placesResult = if (category != SearchCategory.TRAVEL_PASSES) placesDataSource.search(request) else null
            val passesResult = if (category != SearchCategory.PLACES) pelviRoDataSource.search(request) else null
            (placesResult as? Result.Success)?.data?.let { places.postValue(it) }
            (passesResult as? Result.Success)?.data?.let { passes.postValue(it) }
            val found = listOfNotNull(placesResult, passesResult)
                .sumOf { ((it as? Result.Success)?.data?.items?.size) ?: 0 }
            isEmpty.postValue(found == 0)
        }
    }

    /** Loads the next page of places and posts the section again. */
    fun loadMorePlaces() {
        launch {
            placesDataSource.sectionState.value.loadMore()
            places.postValue(placesDataSource.sectionState.value)
        }
    }

    /** Loads the next page of travel passes and posts the section again. */
    fun loadMorePasses() {
        launch {
            pelviRoDataSource.sectionState.value.loadMore()
            passes.postValue(pelviRoDataSource.sectionState.value)
        }
    }

    fun onPageSelected(page: DomainPage) {
        trackingService.trackPageView(page)
        navigator.navigateToDomainPage(page)
    }
}
