/*
 * Builds each row of a power menu list from a PowerMenuItem. It reuses the recycled row view when
 * one is passed in and otherwise inflates a new one, then fills the icon and title before handing
 * the row to the base adapter's getView.
 */
package app.powermenu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.skydoves.powermenu.MenuBaseAdapter
import com.just.agentweb.R

class PowerMenuAdapter : MenuBaseAdapter<PowerMenuItem>() {
    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val context = parent.context
        var view = convertView
        // A new row is inflated only when the list has no old view to recycle.
        if (view == null) {
            val infalInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = infalInflater.inflate(2131558926, parent, false)
        }
        val item = getItem(position) as PowerMenuItem
        val icon = view!!.findViewById<View>(R.id.icon) as ImageView
        icon.setImageResource(item.iconID)
        // An iconID of 0 hides the icon. Because rows are recycled, VISIBLE must be set again
        // here, or a reused row that was hidden earlier would stay gone.
        if (item.iconID == 0) {
            icon.setVisibility(View.GONE)
        } else {
            icon.setVisibility(View.VISIBLE)
        }
        // The tint is applied only for a nonzero tint resource id.
        if (item.iconTintId != 0) {
            icon.setImageTintList(
                ContextCompat.getColorStateList(
                    context,
                    item.iconTintId
                )
            )
        }
        val title = view.findViewById<View>(R.id.title) as TextView
        title.text = item.title
        // The filled row goes through the base adapter's getView, and its result is what the list
        // shows.
        return super.getView(position, view, parent)
    }
}
