/*
 * Installs the given view as the host activity's support action bar with the title and home-as-up
 * shown, routes its navigation clicks to a callback that defaults to onSupportNavigateUp, and sets
 * the activity title only when one is passed.
 */
package com.example.coreview.extensions

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

/**
 * Both casts throw if the fragment's activity is not an AppCompatActivity or the view is not a
 * Toolbar.
 */
fun Fragment.setupToolbar(
    view: View,
    title: String? = null,
    onNavigationUp: (View) -> Unit = {
        (activity as AppCompatActivity).onSupportNavigateUp()
    }
) {
    (activity as AppCompatActivity).setSupportActionBar(view as Toolbar)

    (activity as AppCompatActivity).supportActionBar?.setDisplayShowTitleEnabled(true)
    (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
    (activity as AppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(true)
    view.setNavigationOnClickListener(onNavigationUp)
    title?.let {
        (activity as AppCompatActivity).setTitle(it)
    }
}
