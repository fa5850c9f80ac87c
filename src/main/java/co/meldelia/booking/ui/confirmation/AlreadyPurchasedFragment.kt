package co.meldelia.booking.ui.confirmation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import co.meldelia.base.ui.ClickHandler
import co.meldelia.booking.databinding.FragmentAlreadyPurchasedBinding
import co.meldelia.core.viewmodel.ViewModelFactory
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Shown when the customer already holds the travel pass they tried to buy: opens that pass.
 */
class AlreadyPurchasedFragment : Fragment(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    val viewModel by viewModels<AlreadyPurchasedViewModel> { viewModelFactory }

    private val args: AlreadyPurchasedFragmentArgs
        get() = AlreadyPurchasedFragmentArgs.fromBundle(requireArguments())

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAlreadyPurchasedBinding.inflate(inflater, container, false)
        binding.btnOpenMyPass.setOnClickListener(ClickHandler(2, this))
        return binding.root
    }

    /** Opens the pass already held (the purchase named in the arguments). */
    fun go() {
        // The pass held is the purchase the server named (the pass screens load a purchase id).
        viewModel.onOpenMyPassClicked(args.productPurchaseId ?: return)
    }
}
