/*
 * A bottom sheet, drawn with Compose, for rating or reporting one travel plan. Dagger injects the
 * fields in onAttach. The view model is then built through InjectingSavedStateViewModelFactory
 * with the fragment's arguments, so its SavedStateHandle starts out holding the navigation
 * arguments. The Compose content observes screen, rating and comment and sends every edit back to
 * the view model, and the sheet closes itself as soon as done emits.
 */
package co.meldelia.consumer.home.ui.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import co.meldelia.consumer.zeeride.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import co.meldelia.comsumer.travelpasses.ui.BottomSheetShowListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The rating sheet: stars and a comment, or a report, for the travel plan in the arguments.
 */
class RateJourneyFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: co.meldelia.core.di.InjectingSavedStateViewModelFactory

    /** Set by the graph, as for fragments that host injected children. */
    @Inject
    lateinit var androidInjector: dagger.android.DispatchingAndroidInjector<Any>

    val args by lazy { RateJourneyFragmentArgs.fromBundle(requireArguments()) }

    val viewModel: RateJourneyViewModel by lazy {
        // The factory from create is used only when this fragment's store has no
        // RateJourneyViewModel yet; later lookups return the stored instance.
        ViewModelProvider(this, viewModelFactory.create(this, arguments))[RateJourneyViewModel::class.java]
    }

    /** Set by the dialog's show listener once the sheet container exists. */
    lateinit var behavior: BottomSheetBehavior<android.widget.FrameLayout>

    /** The sheet's behavior is set up by BottomSheetShowListener (mode 1) once the dialog shows. */
    override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).also {
            it.setOnShowListener(BottomSheetShowListener(it, this, 1))
        }

    override fun onAttach(context: android.content.Context) {
        // Injection runs first so the lateinit factory is set before anything reads viewModel.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // observeAsState with no initial value gives null until the first emission. A null
                // screen counts as the rating screen, so the rating title and the stars show at
                // once.
                val screen by viewModel.screen.observeAsState()
                val rating by viewModel.rating.observeAsState()
                val comment by viewModel.comment.observeAsState()
                Column(Modifier.padding(16.dp)) {
                    Text(stringResource(if (screen == RateJourneyViewModel.Nav.REPORT) R.string.report_issue_title else R.string.rate_journey_title))
                    if (screen != RateJourneyViewModel.Nav.REPORT) {
                        Row {
                            (1..5).forEach { star ->
                                TextButton(onClick = { viewModel.onRatingSelected(star) }) {
                                    // A null rating counts as 0. With a rating of 3, stars 1 to 3
                                    // show filled and stars 4 and 5 show hollow.
                                    Text(if ((rating ?: 0) >= star) "★" else "☆")
                                }
                            }
                        }
                    }
                    // The field shows comment, not local state, so a keystroke appears only after
                    // onCommentChanged sets the LiveData and the text recomposes; a null comment
                    // shows as empty.
                    TextField(value = comment.orEmpty(), onValueChange = viewModel::onCommentChanged,
                        label = { Text(stringResource(R.string.rate_journey_comment_hint)) })
                    Button(onClick = { viewModel.onSendClicked() }) { Text(stringResource(R.string.rate_journey_send)) }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any value on done dismisses the sheet. LiveData hands its last value to a new observer,
        // so a recreated view with done already set closes at once. dismissAllowingStateLoss works
        // even after the state has been saved.
        viewModel.done.observe(viewLifecycleOwner) { dismissAllowingStateLoss() }
    }
}
