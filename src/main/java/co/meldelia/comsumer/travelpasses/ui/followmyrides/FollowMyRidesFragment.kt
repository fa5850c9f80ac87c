/*
 * Lists the people who follow the user's rides and handles removing one through a confirmation
 * dialog. onViewCreated requests the followers. While the view is started, it collects three
 * flows: the list, which showFollowers redraws; the sheet state, which showConfirmation turns into
 * an AlertDialog; and one-shot effects carrying an error or a removal result. The remove button
 * only opens the sheet, and the removal itself goes out from the dialog's positive button. Every
 * close of the dialog reports CloseBottomSheet, which keeps the view model's sheet state and the
 * dialog in step.
 */
package co.meldelia.comsumer.travelpasses.ui.followmyrides

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import co.meldelia.base.ui.ProgressFragment
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.data.model.Follower
import co.meldelia.core.di.InjectingSavedStateViewModelFactory
import com.example.coreview.extensions.setVisible
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The people told about the user's rides: the list, remove one (after a confirmation sheet) or
 * add one (AddFollowerFragment).
 */
class FollowMyRidesFragment : ProgressFragment<FollowMyRidesViewModel>(R.layout.fragment_follow_my_rides) {

    @Inject
    lateinit var viewModelFactory: InjectingSavedStateViewModelFactory

    override val viewModel by viewModels<FollowMyRidesViewModel> { viewModelFactory.create(this, arguments) }

    private var confirmDialog: AlertDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btnBack)!!.setOnClickListener { findNavController().navigateUp() }
        view.findViewById<View>(R.id.btnAddFollower)!!.setOnClickListener {
            findNavController().navigate(R.id.action_followMyRidesFragment_to_addFollowerFragment)
        }
        // This runs each time the view is created, so returning from the add screen fetches the
        // list again.
        viewModel.getFollowers()
        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors stop when the view stops and start again when it restarts, so no UI
            // is touched while the screen is in the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.followersState.collect { showFollowers(it as List<*>) } }
                launch { viewModel.bottomSheetState.collect { showConfirmation(it) } }
                launch {
                    viewModel.effects.collect { effect ->
                        effect.errorMessageResponse?.let { showErrorToast(it) }
                        // A successful removal closes the confirmation state in the view model.
                        if (effect.userFollowerResponse) viewModel.onViewAction(FollowMyRidesViewActions.CloseBottomSheet)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // The listener is dropped first so that tearing down the view does not report
        // CloseBottomSheet. The open state therefore survives, and showConfirmation shows the
        // dialog again for the new view.
        confirmDialog?.setOnDismissListener(null)
        confirmDialog?.dismiss()
        confirmDialog = null
        super.onDestroyView()
    }

    private fun showFollowers(followers: List<*>) {
        val list = requireView().findViewById<LinearLayout>(R.id.followerList)!!
        list.removeAllViews()
        followers.filterIsInstance<Follower>().forEach { follower ->
            val row = layoutInflater.inflate(R.layout.list_item_follower, list, false)
            row.findViewById<TextView>(R.id.tvFollowerName)!!.text = "${follower.name} ${follower.surname}"
            row.findViewById<TextView>(R.id.tvFollowerEmail)!!.text = follower.email
            row.findViewById<View>(R.id.btnRemoveFollower)!!.setOnClickListener {
                viewModel.onViewAction(FollowMyRidesViewActions.TryToRemoveFollower(follower.email))
            }
            list.addView(row)
        }
        requireView().findViewById<View>(R.id.tvEmpty)!!.setVisible(followers.isEmpty())
    }

    private fun showConfirmation(state: BottomSheetViewState) {
        if (!state.isOpen) {
            confirmDialog?.dismiss()
            confirmDialog = null
            return
        }
        // A dialog that is already shown is kept, so a state collected again after a restart does
        // not stack a second one.
        if (confirmDialog != null) return
        confirmDialog = AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.follow_my_rides_remove_title, state.email))
            .setPositiveButton(R.string.follow_my_rides_remove) { _, _ ->
                viewModel.onViewAction(FollowMyRidesViewActions.RemoveFollower(state.email))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .setOnDismissListener {
                confirmDialog = null
                viewModel.onViewAction(FollowMyRidesViewActions.CloseBottomSheet)
            }
            .show()
    }
}
