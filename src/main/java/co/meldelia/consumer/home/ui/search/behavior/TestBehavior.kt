/*
 * Behavior for any view in a CoordinatorLayout that ties its layout to an AppBarLayout sibling.
 * Otherwise it only logs: once on creation, on every dependency check and when a nested scroll
 * stops.
 */
package co.meldelia.consumer.home.ui.search.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import timber.log.Timber

class TestBehavior(context: Context, attributeSet: AttributeSet) :
    CoordinatorLayout.Behavior<View>() {

    init {
        Timber.e("inti")
    }

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        Timber.e( "depends on $dependency")
        // A true result also makes the coordinator lay out this view after the app bar.
        return dependency is AppBarLayout
    }

    override fun onStopNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
    ) {
        Timber.e("onNestedScroll")
    }

}
