package co.meldelia.consumer.timetable

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import co.meldelia.core.di.ViewModelFactoryProvider

/**
 * The activity-wide TimeTableViewModel, made by the activity's injecting factory with the
 * activity's extras as its saved state, so every timetable screen of the activity shares it.
 */
@Composable
fun timeTableViewModel(): TimeTableViewModel {
    val activity = LocalContext.current.findComponentActivity()
    val factory = (activity as ViewModelFactoryProvider).getViewModelFactory()
    return viewModel(
        viewModelStoreOwner = activity,
        factory = factory.create(activity, activity.intent?.extras)
    )
}

internal tailrec fun Context.findComponentActivity(): ComponentActivity = when (this) {
    is ComponentActivity -> this
    is ContextWrapper -> baseContext.findComponentActivity()
    else -> throw IllegalStateException("no activity")
}
