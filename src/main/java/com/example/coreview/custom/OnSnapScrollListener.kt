/*
 * Reports the adapter position of the view a PagerSnapHelper would snap to, calling the callback
 * only when that position changes.
 */
package com.example.coreview.custom

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class OnSnapScrollListener constructor(
    private val snapHelper: PagerSnapHelper,
    private val onSnapPositionChanged: (Int) -> Unit
) : RecyclerView.OnScrollListener() {
    /**
     * Starts at NO_POSITION, so the first snap view found always reports, for example 0.
     */
    private var snapPosition: Int? = RecyclerView.NO_POSITION

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        dispatchSnapPosition(recyclerView)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        dispatchSnapPosition(recyclerView)
    }

    private fun dispatchSnapPosition(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager
        val snapView = snapHelper.findSnapView(layoutManager) ?: return
        // A snap view no longer bound to an item yields NO_POSITION, which is also reported as a
        // change.
        val currentSnapPosition = recyclerView.getChildAdapterPosition(snapView)

        if (currentSnapPosition != snapPosition) {
            snapPosition = currentSnapPosition
            onSnapPositionChanged(currentSnapPosition)
        }
    }
}
