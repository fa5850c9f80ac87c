/*
 * Edits the user's phone number through an EditPhoneNumberViewModel scoped to the activity. Any
 * fragment of the same activity that asks for this view model type this way gets the same
 * instance. The view binding lives from onCreateView to onDestroyView. Loading, user data and
 * errors come back through EditPhoneNumberObserver, one per kind. The save button gets a
 * ClickHandler built with this fragment.
 */
package co.meldelia.booking.ui.verifyphonenumner

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import co.meldelia.base.ui.ClickHandler
import co.meldelia.booking.databinding.FragmentEditPhoneNumberBinding
import co.meldelia.core.viewmodel.ViewModelFactory
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Change the phone number (country and number); saving sends a new verification code.
 */
class EditPhoneNumberFragment : Fragment(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * Kept as a Lazy, so reading value first creates or fetches the instance; this needs
     * viewModelFactory, which is injected in onAttach.
     */
    val viewModel: Lazy<EditPhoneNumberViewModel> = activityViewModels { viewModelFactory }

    private var binding: FragmentEditPhoneNumberBinding? = null

    /**
     * Throws outside the view's lifetime, before onCreateView and after onDestroyView.
     */
    fun binding(): FragmentEditPhoneNumberBinding = binding!!

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEditPhoneNumberBinding.inflate(inflater, container, false)
        return binding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding().btnSavePhoneNumber.setOnClickListener(ClickHandler(4, this))
        val model = viewModel.value
        // Bound to viewLifecycleOwner, so these observers stop with the view while the shared view
        // model lives on.
        model.loading.observe(viewLifecycleOwner, EditPhoneNumberObserver(this, EditPhoneNumberObserver.LOADING))
        model.userLiveData.observe(viewLifecycleOwner, EditPhoneNumberObserver(this, EditPhoneNumberObserver.USER_DATA))
        model.errorLiveData.observe(viewLifecycleOwner, EditPhoneNumberObserver(this, EditPhoneNumberObserver.ERROR))
    }

    /** Saves the number entered with the country picked. */
    fun onSubmitClicked() {
        // Clears the last error before the new attempt, so an old message does not stay beside a
        // new try.
        binding().tvError.text = ""
        viewModel.value.onSavePhoneNumberClicked(
            binding().etPhoneNumber.text.toString().trim(),
            binding().countryCodePicker.selectedCountryCodeAsInt,
            binding().countryCodePicker.selectedCountryNameCode
        )
    }

    fun setLoading(loading: Boolean) {
        // The button stays disabled while loading, so the number cannot be saved twice at once.
        binding().btnSavePhoneNumber.isEnabled = !loading
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
