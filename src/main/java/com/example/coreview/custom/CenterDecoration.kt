/*
 * Highlights only the row at the vertical centre of a list by making every other child's text
 * transparent on each draw.
 */
package com.example.coreview.custom

import android.graphics.Canvas
import android.graphics.Color
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

class CenterDecoration : RecyclerView.ItemDecoration() {
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        parent.children.forEach {
            val textView = it as TextView
            textView.setTextColor(Color.TRANSPARENT)
        }

        // Probes x=0, y=height/2 (300 for a 600px list); a gap at that point leaves every row
        // transparent.
        val centreView = parent.findChildViewUnder(0f, parent.height / 2f) as TextView?
        centreView?.setTextColor(Color.BLACK)

        super.onDrawOver(c, parent, state)
    }
}
