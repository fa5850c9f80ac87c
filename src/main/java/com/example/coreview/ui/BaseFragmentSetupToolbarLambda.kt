/*
 * A function object that navigates up using the NavController found from the view it is given.
 */
package com.example.coreview.ui

import android.view.View
import androidx.navigation.Navigation

private class BaseFragmentSetupToolbarLambda : (View) -> Unit {
    override operator fun invoke(toolbarView: View) {
        Navigation.findNavController(toolbarView).navigateUp()
    }
}
