package com.example.coreview.custom

import androidx.recyclerview.widget.RecyclerView

class FadingEdgeRecyclerView protected constructor() : RecyclerView(null, null){
    /**
     * When padding isn't clipped, fading edges reach into the padding: left and top go negative,
     * right and bottom positive.
     */
    override fun getBottomPaddingOffset() = if (clipToPadding) 0 else paddingBottom
    override fun getLeftPaddingOffset() = if (clipToPadding) 0 else -paddingLeft
    override fun getRightPaddingOffset() = if (clipToPadding) 0 else paddingRight
    override fun getTopPaddingOffset() = if (clipToPadding) 0 else -paddingTop
    override fun isPaddingOffsetRequired() = !clipToPadding
}
