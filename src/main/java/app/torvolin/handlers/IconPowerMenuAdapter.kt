/*
 * Renders each power-menu row for MyDocumentsActivity from an IconPowerMenuItem by setting its
 * icon and title and styling the delete entry apart from the others. It reuses the row view when
 * the list supplies one and then hands it to the base adapter's getView.
 */
package app.torvolin.handlers

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.MyDocumentsActivity
import com.skydoves.powermenu.MenuBaseAdapter

class IconPowerMenuAdapter(val activity: MyDocumentsActivity, doc: Document) : MenuBaseAdapter<IconPowerMenuItem>() {

    override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup): View {
        var convertView = convertView
        // Inflation happens only when there is no recycled view; recycled rows keep their layout
        // and are re-bound below.
        if (convertView == null) {
            convertView = activity.layoutInflater.inflate(R.layout.item_power_menu, viewGroup, false)
        }

        val item = getItem(position) as IconPowerMenuItem
        // The match is made against the localized delete string, so only an item whose title
        // equals that resource text is highlighted.
        val isHighlighted = item.title == activity.getString(R.string.delete)

        val iconImageView = convertView!!.findViewById<ImageView>(com.just.agentweb.R.id.icon)
        iconImageView.setImageDrawable(item.icon)

        val titleTextView = convertView.findViewById<TextView>(com.just.agentweb.R.id.title)
        titleTextView.text = item.title

        // Colour and divider are set for both cases on every bind, so a recycled row does not keep
        // the red text or divider of an earlier delete row.
        @ColorInt val color: Int = ContextCompat.getColor(
            titleTextView.context,
            if (isHighlighted) R.color.colorTextPrimaryRed else R.color.colorText
        )
        titleTextView.setTextColor(color)

        val divider = convertView.findViewById<View>(R.id.divider)
        divider.visibility = if (isHighlighted) View.VISIBLE else View.GONE

        return super.getView(position, convertView, viewGroup)
    }
}
