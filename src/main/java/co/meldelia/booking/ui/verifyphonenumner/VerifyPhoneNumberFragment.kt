/*
 * Drives phone verification through VerifyPhoneNumberViewModel, scoped to the activity, so any
 * fragment of the activity that requests it this way gets the same instance. The verify, change
 * number and resend buttons each get a VerifyPhoneNumberClickListener with this fragment and a
 * named action constant. Loading, user data and error messages come back through
 * VerifyPhoneNumberObserver, one per kind, observed for the view's lifetime.
 */
package co.meldelia.booking.ui.verifyphonenumner

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import co.meldelia.booking.databinding.FragmentVerifyPhoneNumberBinding
import co.meldelia.core.viewmodel.ViewModelFactory
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Enter the code sent by SMS to verify the phone number; resend it, or change the number.
 */
class VerifyPhoneNumberFragment : Fragment(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * Kept as a Lazy, so the instance is created or fetched on the first read of value, after
     * injection in onAttach.
     */
    val viewModel: Lazy<VerifyPhoneNumberViewModel> = activityViewModels { viewModelFactory }

    private var binding: FragmentVerifyPhoneNumberBinding? = null

    /**
     * Non-null only between onCreateView and onDestroyView; the !! throws elsewhere, so setLoading
     * must not run after the view is gone.
     */
    fun binding(): FragmentVerifyPhoneNumberBinding = binding!!

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVerifyPhoneNumberBinding.inflate(inflater, container, false)
        return binding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding().btnVerify.setOnClickListener(
            VerifyPhoneNumberClickListener(this, VerifyPhoneNumberClickListener.VERIFY_PHONE_NUMBER)
        )
        binding().btnChangePhoneNumber.setOnClickListener(
            VerifyPhoneNumberClickListener(this, VerifyPhoneNumberClickListener.CHANGE_PHONE_NUMBER_CLICKED)
        )
        binding().btnResendCode.setOnClickListener(
            VerifyPhoneNumberClickListener(this, VerifyPhoneNumberClickListener.RESEND_CODE_CLICKED)
        )
        val model = viewModel.value
        // Bound to viewLifecycleOwner, so these observers stop with the view while the shared view
        // model lives on.
        model.loading.observe(viewLifecycleOwner, VerifyPhoneNumberObserver(this, VerifyPhoneNumberObserver.LOADING))
        model.userLiveData.observe(viewLifecycleOwner, VerifyPhoneNumberObserver(this, VerifyPhoneNumberObserver.USER_DATA))
        model.errorMessage.observe(viewLifecycleOwner, VerifyPhoneNumberObserver(this, VerifyPhoneNumberObserver.ERROR))
    }

    fun setLoading(loading: Boolean) {
        // Only the verify button is disabled while loading; the resend and change number buttons
        // stay enabled.
        binding().btnVerify.isEnabled = !loading
    }

    override fun onDestroyView() {
        // Dropping the binding releases the old views while the fragment itself lives on.
        binding = null
        super.onDestroyView()
    }
}
