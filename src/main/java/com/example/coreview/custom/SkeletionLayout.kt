/*
 * ConstraintLayout that draws placeholders instead of content: each non-Chip child is replaced by
 * the skeleton drawable at its bounds, while a Chip is drawn and then tinted with the content
 * colour.
 */
package com.example.coreview.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import co.meldelia.consumer.zeeride.R
import com.google.android.material.chip.Chip

class SkeletionLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    private val skeletonDrawable: Drawable = resources.getDrawable(R.drawable.skeleton)
    /**
     * SRC_IN keeps only pixels where something is already drawn, so the rect takes the chip's
     * shape.
     */
    private val contentPaint = Paint().apply {
        color = resources.getColor(R.color.skeletonContent)
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }

    override fun drawChild(canvas: Canvas, child: View?, drawingTime: Long): Boolean {
        val rect = Rect()
        // The drawing rect is in the child's own coordinates; the translate below moves it to the
        // child's position in the layout.
        child?.getDrawingRect(rect)

        when (child) {
            is Chip -> {
                super.drawChild(canvas, child, drawingTime)
                canvas.apply {
                    save()
                    translate(child.left.toFloat(), child.top.toFloat())

                    drawRect(rect, contentPaint)
                }
            }
            else -> {
                skeletonDrawable.apply {
                    bounds = rect
                    canvas.save()
                    child?.run {
                        canvas.translate(left.toFloat(), top.toFloat())
                    }
                }

                skeletonDrawable.draw(canvas)
            }
        }
        // Balances the single save made in whichever branch ran.
        canvas.restore()

        return true
    }
}
