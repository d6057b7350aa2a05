/*
 * Backs a spinner with a list of strings. The closed spinner reuses the framework's
 * simple_spinner_item through super.getView and recolours its text. Dropdown rows are inflated
 * from row_simple_spinner_item.
 */
package app.torvolin.handlers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import `in`.gov.norbelix.negd.g2c.R

class StringSpinnerAdapter(
    context: Context,
    private val items: List<String>
) : ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, items) {

    private val inflater = LayoutInflater.from(context)

    /**
     * getOrNull turns an out-of-range position into null, which both views below render as empty
     * text.
     */
    override fun getItem(position: Int): String? = items.getOrNull(position)

    override fun getCount(): Int = items.size

    /**
     * convertView is ignored, so every dropdown row is inflated fresh from the layout.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = inflater.inflate(R.layout.row_simple_spinner_item, parent, false)
        val text = view.findViewById<TextView>(R.id.text1)

        text.text = getItem(position) ?: ""

        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        // The cast holds because simple_spinner_item's root view is a TextView.
        val text = view as TextView

        text.text = getItem(position) ?: ""
        // The colour is set on every bind because super.getView may hand back a recycled view.
        text.setTextColor(context.getColor(R.color.textColorPrimary))

        return view
    }
}
