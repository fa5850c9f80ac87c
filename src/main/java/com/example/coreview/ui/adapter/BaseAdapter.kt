package com.example.coreview.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over a list of items that reports row taps as actions of type A.
 * updateItems swaps the list and animates only the rows that changed: rows are the same entry
 * when [itemComparator] says so (by default [compare], which by default is equality) and unchanged
 * when equal.
 */
abstract class BaseAdapter<T, VH : RecyclerView.ViewHolder, A : Action>(
    val onAction: (A) -> Unit,
) : RecyclerView.Adapter<VH>() {

    var items: List<T> = emptyList()
        private set

    open val compare: (T, T) -> Boolean = { old, new -> old == new }

    open val itemComparator: (T, T) -> Boolean
        get() = compare

    override fun getItemCount(): Int = items.size

    fun updateItems(newItems: List<T>) {
        val oldItems = items
        items = newItems
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldItems.size

            override fun getNewListSize() = newItems.size

            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                itemComparator(oldItems[oldPosition], newItems[newPosition])

            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                oldItems[oldPosition] == newItems[newPosition]
        }).dispatchUpdatesTo(this)
    }
}
