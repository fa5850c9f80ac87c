/*
 * Tracks the latest activity through lifecycle callbacks registered on the Application at
 * construction. Created, started and resumed events overwrite the tracked activity, and destroying
 * that same activity clears it. Paused and stopped events only log, so a stopped activity stays
 * tracked until another activity reaches one of those three events.
 */
package co.meldelia.core.di

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import timber.log.Timber

class TopActivityProviderImpl(application: Application) : TopActivityProvider {
    // Holds Unit while no activity is tracked
    private var currentActivity: Any = Unit

    /**
     * Casts on every read, so it throws ClassCastException while nothing is tracked or when the
     * tracked activity is not an AppCompatActivity.
     */
    override val topActivity get() = currentActivity as AppCompatActivity

    init {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPaused(activity: Activity) {
                Timber.d("onActivityPaused. " + activity.componentName)
            }

            override fun onActivityStarted(activity: Activity) {
                Timber.d("onActivityStarted. " + activity.componentName)
                currentActivity = activity
            }

            override fun onActivityDestroyed(activity: Activity) {
                Timber.d("onActivityDestroyed")
                // Clears only if the destroyed activity is the tracked one. For example, if A
                // starts and then B is created, destroying A leaves B tracked.
                if (activity == currentActivity) {
                    currentActivity = Unit
                }
            }

            override fun onActivityStopped(activity: Activity) {
                Timber.d("onActivityStopped. " + activity.componentName)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                Timber.d("onActivityCreated. " + activity.componentName)
                currentActivity = activity
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityResumed(activity: Activity) {
                Timber.d("onActivityResumed. " + activity.componentName)
                currentActivity = activity
            }
        })
    }
}
