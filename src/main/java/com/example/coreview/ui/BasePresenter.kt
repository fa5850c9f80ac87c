package com.example.coreview.ui

import android.os.Bundle

/**
 * The presenter of a BaseFragment: follows the fragment's view and shows its loading and errors.
 */
interface BasePresenter {
    fun onCreate(savedInstanceState: Bundle?)

    fun onDestroy()

    fun showLoading()

    fun hideLoading()

    fun onError(e: Exception)
}
