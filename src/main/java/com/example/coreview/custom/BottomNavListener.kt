package com.example.coreview.custom

import android.view.MenuItem
import androidx.core.util.forEach
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import co.meldelia.consumer.zeeride.R
import com.google.android.material.bottomnavigation.BottomNavigationView

class BottomNavListener(private val navView: BackStackNavigationView) : BottomNavigationView.OnNavigationItemSelectedListener{
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val newlySelectedItemTag = navView.graphIdToTagMap[item.itemId]
        // Skipped once state is saved, when transactions can no longer commit; reselecting the
        // current tab returns false.
        if (!navView.fragmentManager.isStateSaved && navView.selectedItemTag != newlySelectedItemTag) {
            // Pops the first tab's named entry and everything above it, back to the first tab's
            // stack. Queued, as BackStackChangeListener selects the first tab while a pop runs.
            navView.fragmentManager.popBackStack(
                navView.firstFragmentTag,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )

            // Every tab's NavHostFragment must already be added under its tag, or this cast
            // throws.
            val selectedFragment = navView.fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment
            // The first tab needs no transaction; the pop above already returns to it.
            if(navView.firstFragmentTag != newlySelectedItemTag) {
                navView.fragmentManager.beginTransaction().apply {
                setCustomAnimations(
                    R.anim.nav_default_enter_anim,
                    R.anim.nav_default_exit_anim,
                    R.anim.nav_default_pop_enter_anim,
                    R.anim.nav_default_pop_exit_anim
                )
                // Shown, not attached: popping an attach detaches the host, whose view then clears the
                // NavController that every tab's host sets on the shared container.
                show(selectedFragment)
                // The shown tab's nav host takes back first; popping this entry gives it back.
                setPrimaryNavigationFragment(selectedFragment)
                navView.graphIdToTagMap.forEach { _, value ->
                    if(value != newlySelectedItemTag) {
                        hide(navView.fragmentManager.findFragmentByTag(navView.firstFragmentTag)!!)
                    }
                }
                // Named with the first tab's tag so the pop above and BackStackChangeListener can
                // find this entry.
                addToBackStack(navView.firstFragmentTag)
                setReorderingAllowed(true)

                commit()
                }
            }

            navView.selectedItemTag = newlySelectedItemTag!!
            navView.onFirstFragment = navView.selectedItemTag == navView.firstFragmentTag
            navView.titleLiveData.value = selectedFragment.navController
            return true
        }
        return false
    }
}
