/*
 * Supplies dropdown rows for a list of EligibleJourneyItems, each shown as its formatted date
 * range. Its filter ignores the typed constraint and hands back the full list, so the dropdown
 * never narrows, and turns a picked item into that same date-range text.
 */
package co.meldelia.comsumer.travelpasses.ui.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView

import co.meldelia.core.domain.model.EligibleJourneyItem

import java.util.ArrayList

/**
 * An adapter displaying drop down cells for EligibleJourneyItem.
 * @property items the list of EligibleJourneyItems
 */
internal class EligibleJourneyItemAdapter(
    context: Context,
    val items: ArrayList<EligibleJourneyItem>
) : ArrayAdapter<EligibleJourneyItem>(context, android.R.layout.simple_dropdown_item_1line, items) {
    private val filter = KNoFilter()

    override fun getFilter(): Filter {
        return filter
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The row comes from the one-line dropdown layout, whose root is a text view; its default
        // text is then replaced.
        val view = super.getView(position, convertView, parent) as TextView
        val item = getItem(position)!!

        view.text = item.formatDateRange(context)
        return view
    }

    // never filters: always publishes the whole list of items
    private inner class KNoFilter: Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            return FilterResults().apply {
                values = items
                count = items.count()
            }
        }

        override fun convertResultToString(resultValue: Any?): CharSequence {
            return (resultValue as? EligibleJourneyItem)?.formatDateRange(context) ?: super.convertResultToString(resultValue)
        }
        /**
         * Filtering leaves the list untouched, so publishing only needs to refresh the rows.
         */
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            notifyDataSetChanged()
        }
    }
}
