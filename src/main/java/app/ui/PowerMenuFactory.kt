/*
 * Builds rounded CustomPowerMenu popups from a list of PowerMenuItem, with or without a header
 * view. Each item is added in list order, the animation and width fall back to defaults when null,
 * and a click listener wrapping the caller's callback is attached after build. The header variant
 * also routes header taps to the same callback.
 */
package app.ui

import android.content.Context
import androidx.annotation.LayoutRes
import app.powermenu.PowerMenuAdapter
import app.powermenu.PowerMenuItem
import `in`.gov.norbelix.negd.g2c.R
import com.skydoves.powermenu.CustomPowerMenu
import com.skydoves.powermenu.MenuAnimation

fun Context.createPowerMenu(
    list: List<PowerMenuItem>,
    itemClickListener: (Int, PowerMenuItem, CustomPowerMenu<*, *>) -> Unit,
    animation: MenuAnimation? = null, width: Int? = null
): CustomPowerMenu<PowerMenuItem, PowerMenuAdapter> {
    // A new PowerMenuAdapter is created for every menu, so menus do not share adapter state.
    val builder = CustomPowerMenu.Builder<PowerMenuItem, PowerMenuAdapter>(this, PowerMenuAdapter())
    for (model in list) {
        builder.addItem(model)
    }
    // getDimension returns pixels as a float, and toInt truncates it. A caller-supplied width is
    // used as it is.
    return builder.setAnimation(animation ?: MenuAnimation.SHOWUP_TOP_RIGHT)
        .setMenuRadius(30f)
        .setWidth(width ?: resources.getDimension(R.dimen.size_170).toInt())
        .build().also {
            it.setOnMenuItemClickListener(
                PowerMenuItemClickListener(itemClickListener, it, 0)
            )
        }
}

fun Context.createPowerMenuWithHeader(
    list: List<PowerMenuItem>,
    @LayoutRes headerView: Int,
    itemClickListener: (Int, PowerMenuItem, CustomPowerMenu<*, *>) -> Unit,
    animation: MenuAnimation? = null, width: Int? = null
): CustomPowerMenu<PowerMenuItem, PowerMenuAdapter> {
    val builder = CustomPowerMenu.Builder<PowerMenuItem, PowerMenuAdapter>(this, PowerMenuAdapter())
    for (model in list) {
        builder.addItem(model)
    }
    return builder.setHeaderView(headerView)
        .setAnimation(animation ?: MenuAnimation.SHOWUP_TOP_RIGHT)
        .setMenuRadius(30f)
        .setWidth(width ?: resources.getDimension(R.dimen.size_170).toInt())
        .build().also {
            // Here the third argument is 1, where createPowerMenu passes 0.
            it.setOnMenuItemClickListener(
                PowerMenuItemClickListener(itemClickListener, it, 1)
            )
            // The header reports the position after the last item (list.size), with an empty
            // item, so the callback can tell a header tap from the menu entries.
            val menu = it
            it.headerView.setOnClickListener {
                itemClickListener(list.size, PowerMenuItem(0, ""), menu)
            }
        }
}
