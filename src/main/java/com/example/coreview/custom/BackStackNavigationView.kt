/*
 * Bottom navigation view that holds the shared state for tabbed navigation with one
 * NavHostFragment per graph; the back-stack and item-selection listeners read and update its tags,
 * flags and LiveData, so its lateinit fields must be set before any listener runs.
 */
package com.example.coreview.custom

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

class BackStackNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BottomNavigationView(context, attrs, 0) {

    lateinit var selectedItemTag: String
    lateinit var firstFragmentTag: String
    /**
     * True only while the first tab is selected; BottomNavListener recomputes it on each accepted
     * selection.
     */
    var onFirstFragment = false
    lateinit var navGraphIds: List<Int>

    @PublishedApi
    internal lateinit var fragmentManager: FragmentManager

    var firstFragmentGraphId = 0

    /**
     * Keyed by menu item id, valued by the fragment tag of that item's nav host.
     */
    @PublishedApi
    internal val graphIdToTagMap = SparseArray<String>()

    val titleLiveData = MutableLiveData<NavController>()

    var containerId = -1

    companion object {
        // Reuses the NavHostFragment stored under the tag, or adds a new one for the graph.
        @JvmStatic
        fun findOrAddNavHostFragment(
            fragmentManager: FragmentManager,
            fragmentTag: String,
            navGraphId: Int,
            containerId: Int
        ): NavHostFragment {
            // A fragment of another type under this tag makes the cast throw.
            val existingFragment = fragmentManager.findFragmentByTag(fragmentTag) as NavHostFragment?
            if (existingFragment != null) {
                return existingFragment
            }
            val navHostFragment = NavHostFragment.create(navGraphId)
            // commitNow adds the host synchronously, with no back-stack entry.
            fragmentManager.beginTransaction()
                .add(containerId, navHostFragment, fragmentTag)
                .commitNow()
            return navHostFragment
        }
    }
}
