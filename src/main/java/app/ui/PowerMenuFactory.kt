package app.ui

import android.content.Context
import androidx.annotation.LayoutRes
import app.powermenu.PowerMenuAdapter
import app.powermenu.PowerMenuItem
import app.sidemenu.callbacks.ItemClickListener
import com.skydoves.powermenu.CustomPowerMenu
import com.skydoves.powermenu.MenuAnimation

/**
 * Items keep list order. A null animation defaults to SHOWUP_TOP_RIGHT. A null width uses size_170
 * in pixels, truncated from float by toInt.
 */
fun Context.createPowerMenu(
    list: List<PowerMenuItem>,
    itemClickListener: OnMenuConfirmationCallback,
    animation: MenuAnimation? = null, width: Int? = null
): CustomPowerMenu<PowerMenuItem, PowerMenuAdapter> {
    val builder = CustomPowerMenu.Builder<PowerMenuItem, PowerMenuAdapter>(this, PowerMenuAdapter())
    for (model in list) {
        builder.addItem(model)
    }
    return builder.setAnimation(animation ?: MenuAnimation.SHOWUP_TOP_RIGHT)
        .setMenuRadius(30f)
        .setWidth(width ?: resources.getDimension(R.dimen.size_170).toInt())
        .build().also {
            // The listener is built after build() so it can hold the finished menu.
            it.setOnMenuItemClickListener(
                PowerMenuItemClickListener(itemClickListener, it)
            )
        }
}

fun Context.createPowerMenuWithHeader(
    list: List<PowerMenuItem>,
    @LayoutRes headerView: Int,
    itemClickListener: OnMenuConfirmationCallback,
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
            // isHeader is set here, and the header view gets its own listener with the same
            // callback and menu.
            it.setOnMenuItemClickListener(
                PowerMenuItemClickListener(itemClickListener, it, isHeader = true)
            )
            it.headerView.setOnClickListener(
                ItemClickListener(
                    callback = itemClickListener, powerMenu = it
                )
            )
        }
}
