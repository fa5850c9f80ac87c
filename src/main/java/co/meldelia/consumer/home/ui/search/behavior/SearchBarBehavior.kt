/*
 * Attaches to a Toolbar inside a CoordinatorLayout and ties it to any AppBarLayout sibling. It
 * accepts only purely vertical nested scrolls and logs each pre-scroll's horizontal delta without
 * taking any of the distance.
 */
package co.meldelia.consumer.home.ui.search.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.AppBarLayout
import timber.log.Timber

class SearchBarBehavior(context: Context, attributeSet: AttributeSet) :
    CoordinatorLayout.Behavior<Toolbar>() {
    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: Toolbar,
        dependency: View
    ): Boolean {
        Timber.e( "Checking")
        return dependency is AppBarLayout
    }

    /**
     * axes is a bitmask compared by equality, so a scroll that reports both the vertical and
     * horizontal axes is declined.
     */
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: Toolbar,
        directTargetChild: View,
        target: View,
        axes: Int
    ): Boolean {
        // Ensure we react to vertical scrolling
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: Toolbar,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray
    ) {
        // consumed stays zero, so the scrolling view keeps all of dx and dy.
        Timber.d(dx.toString())
    }
}
