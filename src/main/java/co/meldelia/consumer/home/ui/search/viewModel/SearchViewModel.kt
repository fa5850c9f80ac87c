package co.meldelia.consumer.home.ui.search.viewModel

import androidx.lifecycle.MutableLiveData
import co.meldelia.api.model.request.RegisterInterestRequest
import co.meldelia.api.service.MeldeliaService
import co.meldelia.consumer.home.data.PelviRoDataSource
import co.meldelia.consumer.home.data.PlacesDataSource
import co.meldelia.consumer.home.data.SearchableRideDataSource.SearchRequest
import co.meldelia.consumer.home.ui.search.state.SectionState
import co.meldelia.core.data.model.DomainPage
import co.meldelia.core.data.model.SearchCategory
import co.meldelia.core.domain.validators.isValidEmail
import co.meldelia.core.extension.toFailure
import co.meldelia.core.livedata.SingleLiveEvent
import co.meldelia.core.navigation.Navigator
import co.meldelia.core.tracking.TrackingService
import co.meldelia.core.util.Result
import co.meldelia.core.viewmodel.BaseViewModel
import co.meldelia.consumer.zeeride.R
import com.example.coreview.errors.getErrorStringRes
import kotlinx.coroutines.CancellationException

/**
 * Text search over places/tags and travel passes, one section each, paged by the data sources.
 * isEmpty is true when a finished search found nothing in any section.
 */
class SearchViewModel(
    private val placesDataSource: PlacesDataSource,
    private val pelviRoDataSource: PelviRoDataSource,
    private val navigator: Navigator,
    private val trackingService: TrackingService,
    private val service: MeldeliaService
) : BaseViewModel() {

    val places = MutableLiveData<SectionState>()
    val passes = MutableLiveData<SectionState>()
    val isEmpty = MutableLiveData<Boolean>()
    val query = MutableLiveData<String>()

    /** The register-interest form's outcome, as a message: sent, or why not. */
    val interestMessage = SingleLiveEvent<Int>()

    fun search(text: String, category: SearchCategory = SearchCategory.ALL) {
        query.value = text
        launch {
            val request = SearchRequest.Text(text, category)
            val placesResult = if (category != SearchCategory.TRAVEL_PASSES) placesDataSource.search(request) else null
            val passesResult = if (category != SearchCategory.PLACES) pelviRoDataSource.search(request) else null
            places.postValue((placesResult as? Result.Success)?.data)
            passes.postValue((passesResult as? Result.Success)?.data)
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

    /** Sends the register-interest form; an e-mail that is not valid is not sent. */
    fun registerInterest(email: String, postCode: String, query: String) {
        if (!email.isValidEmail()) {
            interestMessage.value = R.string.error_not_valid_email
            return
        }
        launch {
            interestMessage.value = try {
                service.registerInterest(RegisterInterestRequest(email.trim(), postCode.trim(), query))
                R.string.register_interest_sent
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                getErrorStringRes(e.toFailure().code)
            }
        }
    }
}
