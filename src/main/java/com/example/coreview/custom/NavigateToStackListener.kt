/*
 * Throws a NullPointerException on every back-stack change it is registered for.
 */
package com.example.coreview.custom

import androidx.fragment.app.FragmentManager

@Suppress("DEPRECATION")
class NavigateToStackListener: FragmentManager.OnBackStackChangedListener{
    override fun onBackStackChanged() {
        throw NullPointerException()
    }
}
