/*
 * Renders each row of a PowerMenu popup for recent-file items. It inflates or reuses a row view,
 * then fills the icon and title from the IconPowerMenuItem. The row whose title matches the
 * action_sync string gets a colored title, unless the item sets its own color, and its card is
 * shown; all other rows hide the card. The prepared view is then passed to the base adapter's
 * getView, whose result is returned.
 */
package app.torvolin.handlers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.skydoves.powermenu.MenuBaseAdapter as BaseMenuAdapter
import com.just.agentweb.R as AgentWebR
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import app.login.IconPowerMenuItem
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.TorvoLinFragment

class PowerMenuAdapter(
    private val fragment: TorvoLinFragment,
    doc: Document
) : BaseMenuAdapter<IconPowerMenuItem>() {
    override fun getView(
        position: Int,
        view: View?,
        parent: ViewGroup
    ): View {
        val context = parent.context
        // A recycled row is reused as is, so every branch below sets the color and the card
        // visibility again to avoid stale state from an earlier position.
        val updatedView = view ?: (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(
                R.layout.layout_power_menu_item_item_recent_file,
                parent,
                false
            )
        val item = getItem(position) as IconPowerMenuItem
        // Rows are matched by comparing the displayed title with the localized action_sync string.
        val shouldShowReadButton = item.title == fragment.getString(R.string.action_sync)
        updatedView.findViewById<ImageView>(AgentWebR.id.icon)
            .setImageResource(item.iconID)
        val title: TextView = updatedView.findViewById<TextView>(AgentWebR.id.title)
        title.text = item.title
        // An explicit textColor on the item takes precedence over the default colour choice.
        if (item.textColor != null) {
            title.setTextColor(item.textColor!!)
        } else {
            title.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (shouldShowReadButton)
                        R.color.color_1169E1
                    else
                        R.color.white
                )
            )
        }
        // The card is looked up as nullable, and the safe call skips it if the layout has no such
        // view.
        updatedView.findViewById<View?>(R.id.card).apply {
            this?.visibility = if (shouldShowReadButton) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        return super.getView(position, updatedView, parent)
    }
}
