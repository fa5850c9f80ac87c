package com.example.coreview.ui

/**
 * The view side of a BaseFragment that its presenter reports to.
 */
interface BaseView
