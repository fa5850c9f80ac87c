/*
 * Handles callbacks from several unrelated libraries in one class. Each override casts the values
 * captured in `target` and `argument` to the types that its callback needs and passes them on.
 * Only `execute` reads `kind`. A caller must build each instance with the pair of values that
 * matches the interface it will be used as, because any other pair makes the casts throw.
 */
package com.example.coreview.custom

import android.util.SparseArray
import android.view.MenuItem
import android.view.View

import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment

import com.facebook.FacebookSdk
import com.facebook.appevents.codeless.CodelessManager
import com.facebook.appevents.codeless.ViewIndexingTrigger
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.stripe.android.view.PaymentMethodsAdapter

import java.io.File
import java.util.Date

/**
 * Shared callback for several listener interfaces; [target] and [argument] are the captured
 * values and [kind] selects the branch taken in [execute].
 */
class MultiCallback(
    val target: Any?,
    val kind: Int,
    val argument: Any?
):
    BottomNavigationView.OnNavigationItemReselectedListener,
    ViewIndexingTrigger.OnShakeListener,
    Continuation<Any?, Any?>,
    AccessibilityViewCommand,
    FileDownloadTask.Callback,
    SynchronizationGuard.CriticalSection<Any?>,
    TransportScheduleCallback {
    /**
     * Pops the reselected tab's navigation stack. `target` must map menu item ids to fragment
     * tags, and `argument` must be the FragmentManager that holds those tags. If no fragment is
     * found for the item's tag, the non-null cast to NavHostFragment throws.
     */
    override fun onNavigationItemReselected(item: MenuItem) {
        @Suppress("UNCHECKED_CAST")
        val graphIdToTagMap = target as SparseArray<String>
        val fragmentManager = argument as FragmentManager
        val currentNavHost = fragmentManager.findFragmentByTag(graphIdToTagMap.get(item.itemId)) as NavHostFragment
        currentNavHost.navController.apply {
            // Passing false keeps the start destination itself on the stack, so the tab returns to
            // its root screen instead of being emptied.
            popBackStack(graph.startDestinationId, false)
        }
    }

    override fun onShake()
    {
        // If `target` is not a FetchedAppSettings, `as?` gives null, and the check below then
        // evaluates to false without touching `j`.
        val hashAppSettings = target as? FetchedAppSettings
        val appId = argument as String?
        if (!CrashShieldHandler.isObjectCrashing(CodelessManager::class.java)) {
            try {
                val codelessEventsEnabled = hashAppSettings != null && hashAppSettings.j
                val codelessSetupEnabled = FacebookSdk.d()
                // The task is submitted only when both the settings flag and `FacebookSdk.d()` are
                // true.
                if (codelessEventsEnabled && codelessSetupEnabled) {
                    val manager = CodelessManager
                    if (!CrashShieldHandler.isObjectCrashing(manager)) {
                        try {
                            // `h` is checked and then set before the task is submitted. Later
                            // shakes therefore skip submitting while `h` stays true.
                            if (!CodelessManager.h) {
                                CodelessManager.h = true
                                FacebookSdk.getExecutor().execute(androidx.compose.material.ripple.a_2(7, appId))
                            }
                        } catch (e: Throwable) {
                            // The inner catch reports a failure against the manager object, while
                            // the outer catch reports against the class. In both cases nothing
                            // propagates to the caller.
                            CrashShieldHandler.a(manager, e)
                        }
                    }
                }
            } catch (e: Throwable) {
                CrashShieldHandler.a(CodelessManager::class.java, e)
            }
        }
    }

    /**
     * When the task succeeds, this stores status -1 and the fetch time while holding the lock on
     * `metadata.b`. The same task is returned unchanged. On the success path a null `argument`
     * makes `date!!` throw.
     */
    override fun then(task: Task<Any?>): Any? {
        val fetchHandler = target as ConfigFetchHandler
        val date = argument as Date?
        if (task.isSuccessful) {
            val metadata = fetchHandler.h
            synchronized(metadata.b) {
                metadata.a.edit()
                    .putInt("last_fetch_status", -1)
                    .putLong("last_fetch_time_in_millis", date!!.time)
                    .apply()
            }
        } else {
            val exception = task.exception
            // A failed task whose exception is null writes nothing.
            if (exception != null) {
                val metadata = fetchHandler.h
                // A throttling exception leads to a call of `d()`, and any other exception leads
                // to a call of `c()`.
                if (exception is FirebaseRemoteConfigFetchThrottledException) {
                    metadata.d()
                } else {
                    metadata.c()
                }
            }
        }
        return task
    }

    /**
     * Returns whatever `PaymentMethodsAdapter.e` returns for the captured adapter and holder, so
     * that result decides whether the accessibility action counts as handled.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        val adapter = target as PaymentMethodsAdapter?
        val holder = argument as PaymentMethodsAdapter.ViewHolder.PaymentMethodViewHolder?
        return PaymentMethodsAdapter.e(adapter, holder, view, arguments)
    }

    /**
     * `kind` 3 passes the event list to `uploader.c.p`. Every other value of `kind` treats
     * `argument` as a map. Both paths return null.
     */
    override fun execute(): Any? {
        if (kind == 3) {
            val uploader = target as Uploader
            @Suppress("UNCHECKED_CAST")
            val list = argument as Iterable<PersistedEvent>
            uploader.c.p(list)
            return null
        }
        val uploader = target as Uploader
        val this_map = argument as Map<*, *>
        for ((key, value) in this_map) {
            // For each entry the key is cast to String and the value is cast to Int and widened.
            // For example, an entry "x" to 5 is reported as 5L with key "x" and reason
            // INVALID_PAYLOD.
            uploader.i.d((value as Int).toLong(), LogEventDropped.Reason.INVALID_PAYLOD, key as String?)
        }
        return null
    }

    /**
     * The model and the file are stored before `h` runs, so `h` sees both already set. If `h` is
     * null, nothing runs.
     */
    override fun onComplete(file: File) {
        val slave = target as ModelManager.TaskHandler
        val outputModel = argument as Model?
        slave.g = outputModel
        slave.f = file
        slave.h?.run()
    }

    override fun onSchedule(exception: Exception?)
    {
        @Suppress("UNCHECKED_CAST")
        val transportCrashlyticsReportSender =
            target as TaskCompletionSource<Any>
        val crashlyticsReportWithSessionId =
            argument as CrashlyticsReportWithSessionId
        // Exactly one call is made per schedule: `c` with the exception, or `d` with the report
        // when there is no exception.
        if (exception != null) {
            transportCrashlyticsReportSender.c(exception)
        } else {
            transportCrashlyticsReportSender.d(crashlyticsReportWithSessionId)
        }
    }
}
