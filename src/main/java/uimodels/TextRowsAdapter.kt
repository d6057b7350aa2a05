package uimodels

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Rows of text for the app details page; a row with an action is bold and clickable.
 */
class TextRowsAdapter(private val rows: List<Pair<String, (() -> Unit)?>>) : RecyclerView.Adapter<TextRowsAdapter.Holder>() {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val padding = (8 * parent.resources.displayMetrics.density).toInt()
        return Holder(TextView(parent.context).apply {
            setPadding(padding, padding / 2, padding, padding / 2)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val (text, action) = rows[position]
        holder.text.text = text
        holder.text.setTypeface(null, if (action != null) Typeface.BOLD else Typeface.NORMAL)
        holder.text.isClickable = action != null
        if (action != null) holder.text.setOnClickListener { action() } else holder.text.setOnClickListener(null)
    }

    override fun getItemCount() = rows.size
}
