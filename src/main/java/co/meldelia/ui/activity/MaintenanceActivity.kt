/*
 * Builds its layout in code as a single frame and puts MaintenanceFragment into it on first
 * creation.
 */
package co.meldelia.ui.activity

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import co.meldelia.consumer.zeeride.R
import co.meldelia.ui.fragments.MaintenanceFragment

/**
 * Shown instead of the app while Remote Config reports maintenance; hosts MaintenanceFragment.
 */
class MaintenanceActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = R.id.content_frame }
        setContentView(container)
        // This runs only on a fresh start. After recreation the fragment manager restores the
        // fragment itself, so adding one here would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(container.id, MaintenanceFragment())
                .commitNow()
        }
    }
}
