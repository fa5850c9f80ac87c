/*
 * RecyclerView whose fading edges reach the view's outer edges when clipToPadding is false.
 */
package com.example.coreview.custom

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class FadingEdgeRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr){
    override fun getBottomPaddingOffset() = if (clipToPadding) 0 else paddingBottom
    /**
     * Left and top are negated to extend outward: with paddingTop 16 the top fade moves 16px up to
     * the view's edge.
     */
    override fun getLeftPaddingOffset() = if (clipToPadding) 0 else -paddingLeft
    override fun getRightPaddingOffset() = if (clipToPadding) 0 else paddingRight
    override fun getTopPaddingOffset() = if (clipToPadding) 0 else -paddingTop
    override fun isPaddingOffsetRequired() = !clipToPadding
}
