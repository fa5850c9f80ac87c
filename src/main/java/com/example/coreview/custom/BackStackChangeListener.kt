/*
 * Keeps the bottom navigation in step with the back stack: off the first tab it reselects the
 * first item once no entry carries the first tab's tag, and it restarts a controller left without
 * a destination.
 */
package com.example.coreview.custom

import androidx.fragment.app.FragmentManager

@Suppress("DEPRECATION")
class BackStackChangeListener(
    private val navView: BackStackNavigationView,
    private val fragmentManager: FragmentManager
) :
    FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
        if (!navView.onFirstFragment) {
            val firstFragmentTag = navView.firstFragmentTag
            // Selects the first item again once its entry is no longer on the back stack
            fragmentManager.backStackEntryCount.run {
                for (i in 0 until this) {
                    val tagName = fragmentManager.getBackStackEntryAt(i).name
                    if (tagName == firstFragmentTag) {
                        // Leaves only the run block, so the controller check below still runs.
                        return@run
                    }
                }
                navView.selectedItemId = navView.firstFragmentGraphId
            }
        }

        navView.titleLiveData.value?.run {
            if (this.currentDestination == null) {
                this.navigate(this.graph.id, null, null)
            }
        }
    }
}
