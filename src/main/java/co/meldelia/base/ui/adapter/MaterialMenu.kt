/*
 * show builds a new PopupMenu on every call, gives each item its list position as menu id and
 * order, and maps a click back to the item through that id.
 */
package co.meldelia.base.ui.adapter

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/**
 * A popup menu anchored to a view: one row per item (title and tinted icon); choosing a row hands
 * the item's action key to its callback.
 */
class MaterialMenu(private val anchor: View) {

    data class MenuItem(
        val title: String,
        @DrawableRes val icon: Int,
        val iconTint: ColorStateList?,
        val action: String,
        val onClick: (String) -> Unit
    )

    /**
     * setOptionalIconsVisible on the menu's MenuBuilder makes the popup draw item icons;
     * SuppressLint covers that restricted call.
     */
    @SuppressLint("RestrictedApi")
    fun show(items: List<MenuItem>) {
        val popup = PopupMenu(anchor.context, anchor)
        (popup.menu as? MenuBuilder)?.setOptionalIconsVisible(true)
        items.forEachIndexed { index, item ->
            popup.menu.add(0, index, index, item.title).apply {
                // mutate keeps the tint on this drawable alone rather than on others loaded from
                // the same resource; a null drawable leaves the row without an icon.
                ContextCompat.getDrawable(anchor.context, item.icon)?.let { drawable ->
                    icon = DrawableCompat.wrap(drawable.mutate()).also { DrawableCompat.setTintList(it, item.iconTint) }
                }
            }
        }
        popup.setOnMenuItemClickListener { menuItem ->
            val item = items[menuItem.itemId]
            item.onClick(item.action)
            true
        }
        popup.show()
    }
}
