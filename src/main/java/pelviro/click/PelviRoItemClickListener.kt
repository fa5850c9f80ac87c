/*
 * Forwards a view click to the adapter as an action on one PelviRoItem, chosen by the action code
 * fixed at construction.
 */
package pelviro.click

import android.view.View
import co.meldelia.comsumer.travelpasses.domain.model.PelviRoItem
import co.meldelia.comsumer.travelpasses.ui.adapter.PelviRoItemAdapter

class PelviRoItemClickListener(
    private val adapter: PelviRoItemAdapter,
    private val item: PelviRoItem,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Only 0 selects Edit; every other value, such as 1 or -1, books the item.
        when(action) {
            ID_EDIT -> {
                adapter.onAction(PelviRoItemAdapter.ClickAction.Edit(item))
            }

            else -> {
                adapter.onAction(PelviRoItemAdapter.ClickAction.Book(item))
            }
        }
    }

    companion object {
        private const val ID_EDIT = 0
    }

}
