package com.example.coreview.ui.adapter

/**
 * What a tap in a BaseAdapter row asks for; each adapter declares its own actions.
 */
interface Action
