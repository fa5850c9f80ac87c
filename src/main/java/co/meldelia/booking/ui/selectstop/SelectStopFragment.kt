/*
 * Handles stop selection for one stop type, which comes from the navigation arguments and is
 * passed to SelectStopViewModel.start. Stops appear both as markers on a MapView and as rows of
 * StopAdapter, and a tap on either goes to viewModel.toggleStop. The map arrives asynchronously
 * through SelectStopMapReadyCallback, which sets googleMap, and markerStops maps each marker back
 * to its stop. The fragment forwards its create, resume, pause and destroy calls to the MapView.
 * onDestroyView drops the map, the markers and the binding together.
 */
package co.meldelia.booking.ui.selectstop

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.meldelia.base.ui.ViewClickDispatcher
import co.meldelia.booking.databinding.FragmentSelectStopBinding
import co.meldelia.booking.domain.model.BookingJourneyStop
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.viewmodel.ViewModelFactory
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Choose the pick-up or drop-off stop (SelectStopFragmentArgs.stopType) on a map or in a list,
 * with an address search that orders the list nearest first. Select writes the stop into the
 * booking form and goes back.
 */
class SelectStopFragment : Fragment(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    internal val viewModel by viewModels<SelectStopViewModel> { viewModelFactory }

    private var _binding: FragmentSelectStopBinding? = null
    /**
     * Non-null only from onCreateView to onDestroyView; reading it outside that window throws.
     */
    val binding: FragmentSelectStopBinding
        get() = _binding!!

    /** The stop behind each marker on the map. */
    val markerStops: MutableMap<Marker, BookingJourneyStop> = mutableMapOf()

    /** Set once the map is ready (SelectStopMapReadyCallback). */
    var googleMap: GoogleMap? = null

    /**
     * Throws until the map callback has set googleMap and again after onDestroyView clears it.
     * focusOnStop reads the nullable field instead, so it does nothing before the map is ready.
     */
    val map: GoogleMap
        get() = googleMap!!

    /**
     * StopSelected is the only ClickAction, so every report toggles its stop.
     */
    val stopAdapter = StopAdapter { action ->
        if (action is StopAdapter.ClickAction.StopSelected) viewModel.toggleStop(action.stop)
    }

    override fun onAttach(context: Context) {
        // Injects before super.onAttach, so viewModelFactory is set before viewModels is first
        // read.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSelectStopBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is started with the stop type before any view wiring; requireArguments
        // throws if the fragment has no arguments.
        viewModel.start(SelectStopFragmentArgs.fromBundle(requireArguments()).stopType)
        binding.stopsList.layoutManager = LinearLayoutManager(requireContext())
        binding.stopsList.adapter = stopAdapter
        binding.buttonLayout.selectButton.setOnClickListener(SelectStopClickListener(this, 0))
        binding.closeButton.setOnClickListener(SelectStopClickListener(this, 1))
        binding.buttonLayout.directionsButton.setOnClickListener(SelectStopClickListener(this, 2))
        binding.clearSearchButton.setOnClickListener {
            // Clears the search box before passing the click on to the shared listener.
            binding.searchEditText.text.clear()
            SelectStopClickListener(this, 3).onClick(it)
        }
        binding.searchEditText.setOnEditorActionListener(SelectStopEditorActionListener(0, this))
        binding.searchEditText.onFocusChangeListener = FocusChangeListener(0, this)
        // The MapView gets its onCreate with the saved state before getMapAsync. Its other
        // lifecycle calls follow in onResume, onPause and onDestroyView.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(SelectStopMapReadyCallback(this))
        // errorMessage carries a string resource id, which is shown in the stop name label.
        viewModel.errorMessage.observe(viewLifecycleOwner) { binding.stopName.text = getString(it) }
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        binding.mapView.onDestroy()
        // The markers belong to the map being destroyed, so their lookup is emptied with it; a new
        // view builds a fresh map and markers.
        markerStops.clear()
        googleMap = null
        _binding = null
        super.onDestroyView()
    }

    /** Tapping a marker focuses its stop, as tapping it in the list does. */
    fun onMarkerClicked(marker: Marker): Boolean {
        // Returns false for a marker with no known stop and true after toggling its stop.
        val stop = markerStops[marker] ?: return false
        viewModel.toggleStop(stop)
        return true
    }

    fun focusOnStop(stop: BookingJourneyStop) {
        // Animates the camera to STOP_ZOOM around the stop's coordinates; with no map yet, the
        // call is skipped.
        googleMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(LatLng(stop.location.latitude, stop.location.longitude), STOP_ZOOM)
        )
    }

    fun showStopDetails(stop: BookingJourneyStop) {
        binding.stopName.text = stop.name
        setStopDetailsVisible(true)
    }

    fun setStopDetailsVisible(visible: Boolean) {
        binding.stopDetails.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun onCloseClicked() {
        findNavController().navigateUp()
    }

    /** The stops as a list; a tap reports StopSelected. */
    class StopAdapter(val onItemClick: (ClickAction) -> Unit) : RecyclerView.Adapter<StopAdapter.StopViewHolder>() {
        private var stops: List<BookingJourneyStop> = emptyList()

        fun updateStops(stops: List<BookingJourneyStop>) {
            this.stops = stops
        }

        override fun getItemCount(): Int = stops.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StopViewHolder =
            StopViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_stop, parent, false) as TextView)

        override fun onBindViewHolder(holder: StopViewHolder, position: Int) {
            val stop = stops[position]
            holder.name.text = stop.name
            // Each bind sets a fresh ViewClickDispatcher with the adapter, index 3 and that row's
            // stop, so a recycled row reports its current stop.
            holder.name.setOnClickListener(ViewClickDispatcher(this, 3, stop))
        }

        class StopViewHolder(val name: TextView) : RecyclerView.ViewHolder(name)

        sealed class ClickAction {
            data class StopSelected(val stop: BookingJourneyStop) : ClickAction()
        }
    }

    companion object {
        /**
         * The camera zoom level used by focusOnStop.
         */
        const val STOP_ZOOM = 15f
    }
}
