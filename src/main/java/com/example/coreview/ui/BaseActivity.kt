/*
 * Serves as the parent for activities that need Dagger injection, a root check and Firebase Remote
 * Config gates. onCreate injects fields first, starts the root check, and then fetches and
 * activates config. Once that fetch completes, observeRemoteConfig fetches again and chooses
 * between the maintenance, discontinuation and update dialogs. onStart reads the last activated
 * minimum build each time the activity starts. setContentView nests each subclass layout inside a
 * shared frame, and both the field and Firebase.remoteConfig refer to the default Remote Config
 * instance.
 */
package com.example.coreview.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.security.RootDetection
import co.meldelia.core.tracking.TrackingService
import co.meldelia.ui.activity.MaintenanceActivity
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

abstract class BaseActivity : AppCompatActivity(), HasAndroidInjector {
    @Inject
    internal lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    internal lateinit var trackingService: TrackingService

    val remoteConfig = FirebaseRemoteConfig.getInstance()

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * Tries the Play Store app first by pinning its package; if nothing handles that, the same URL
     * goes to any viewer, such as a browser.
     */
    fun openPlayStore() {
        val marketIntent = Intent(Intent.ACTION_VIEW)
            .setData(Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
        try {
            startActivity(Intent(marketIntent).setPackage("com.android.vending"))
        } catch (anfe: ActivityNotFoundException) {
            startActivity(marketIntent)
        }
    }

    override fun onStart() {
        super.onStart()

        // 788 is this build's version code.
        val minUpdateVersion = remoteConfig.getLong("android_min_upload_build_version")
        // Because this runs on every start, the prompt can come back each time the activity
        // becomes visible; a configured value of 800 shows it, while 788 or below does not.
        if (minUpdateVersion > 788) {
            Timber.d("min version $minUpdateVersion is lower than build version code 788")
            AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage(R.string.alert_upload_needed)
                .setTitle(R.string.app_name)
                .setNegativeButton(R.string.general_cancel) { dialog, _ -> dialog.dismiss() }
                .setPositiveButton(R.string.general_ok) { _, _ -> openPlayStore() }
                .create()
                .show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the injector and trackingService are ready
        // before fragments are restored or the root check reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // The check runs in lifecycleScope, so it is cancelled with the activity; the dialog
        // cannot be cancelled, and its button finishes the activity.
        lifecycleScope.launch {
            if (RootDetection.isRooted(applicationContext, trackingService)) {
                android.app.AlertDialog.Builder(this@BaseActivity)
                    .setTitle("This device is rooted.")
                    .setMessage("For security reasons the app will not be able to run on this device.")
                    .setCancelable(false)
                    .setPositiveButton("Ok") { _, _ -> finish() }
                    .show()
            }
        }

        // addOnCompleteListener fires on both success and failure, so observeRemoteConfig starts
        // after this first fetch either way.
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            lifecycleScope.launch {
                observeRemoteConfig()
            }
        }
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(R.layout.base_activity)
        // The base layout must contain content_frame, or the !! throws before the subclass layout
        // is inflated and attached into it.
        val viewGroup: ViewGroup = findViewById<ViewGroup>(R.id.content_frame)!!
        LayoutInflater.from(this).inflate(layoutResID, viewGroup, true)
    }

    private fun observeRemoteConfig() {
        Firebase.remoteConfig.fetchAndActivate().addOnSuccessListener {
            val maintenanceMode = Firebase.remoteConfig.getBoolean("MAINTENANCE_MODE")
            if (maintenanceMode) {
                Timber.d("Show maintenance mode.")
                // Clearing the task and calling finishAffinity leave only the maintenance screen,
                // and the early return skips every later dialog.
                startActivity(
                    Intent(this, MaintenanceActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
                finishAffinity()
                return@addOnSuccessListener
            }

            // One of two dialogs is always shown here: a cancelable one that can be dismissed when
            // the flag is false, or a non-cancelable one whose only button opens the store when it
            // is true.
            val discontinued = Firebase.remoteConfig.getBoolean("discontinued")
            (if (!discontinued) {
                Timber.d("App is discontinued.")
                AlertDialog.Builder(this)
                    .setMessage("This app will be discontinued on the 1st March, please download the Ridely app")
                    .setCancelable(true)
                    .setPositiveButton(
                        "Download the Ridely App"
                    ) { _, _ -> openPlayStore() }
                    .setNegativeButton(
                        "Not Now"
                    ) { dialog, _ -> dialog.dismiss() }
            } else {
                AlertDialog.Builder(this)
                    .setMessage("This app is discontinued, please download the Ridely app")
                    .setCancelable(false)
                    .setPositiveButton("Download the Ridely App") { _, _ -> openPlayStore() }
            }).create()
                .show()

            // Logs the version state, then asks for a forced or optional update.
            val current: Long = 788
            val min = Firebase.remoteConfig.getLong("MIN_STABLE_VERSION")
            val latest = Firebase.remoteConfig.getLong("LATEST_VERSION")

            // This value is read only for the log line; it is always false here because the true
            // case returned earlier.
            val maintenance = Firebase.remoteConfig.getBoolean("MAINTENANCE_MODE")
            Timber.d("maintenance mode: $maintenance current: $current min: $min latest: $latest")
            // With current at 788, a min of 790 forces an update, a min of 700 with a latest of
            // 800 offers an optional one, and a latest of 788 or lower shows nothing; either
            // update dialog opens on top of the discontinuation dialog.
            if (current < min) {
                val force = AlertDialog.Builder(this)

                force.setTitle(R.string.force_update_app_title)
                    .setMessage(R.string.force_update_app_subtitle)
                    .setCancelable(false)
                    .setPositiveButton(R.string.force_update_app_button) { _, _ -> openPlayStore() }
                    .create()
                    .show()
            } else if (current < latest) {
                val optional = AlertDialog.Builder(this)
                optional.setTitle(R.string.available_update_title)
                    .setMessage(R.string.available_update_subtitle)
                    .setPositiveButton(R.string.force_update_app_button) { _, _ -> openPlayStore() }
                    .setNegativeButton(R.string.general_cancel) { dialog, _ -> dialog.dismiss() }
                    .create()
                    .show()
            }
        }
    }
}
