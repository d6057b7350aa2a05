/*
 * Binds one transaction row from the adapter's filtered list and styles its status badge. "S"
 * shows success in green and "F" shows failed in red, ignoring case, while any other status hides
 * the badge. A tap on the row hands the adapter, position, item and the constant 8 to
 * FilterClickListener.
 */
package app.transactions3

import android.graphics.PorterDuff
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.calranix.FilterClickListener
import `in`.gov.norbelix.negd.g2c.R
import app.databinding.TransactionHistoryItemBinding

class TransactionViewHolder(
    val adapter: TransactionAdapter,
    val binding: TransactionHistoryItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(position: Int) {
        // Reads from filteredList, so position must index the filtered items, and a null
        // filteredList throws.
        val data = adapter.filteredList!![position]
        binding.setData(data)
        binding.executePendingBindings()
        if (data.status.equals("S", ignoreCase = true)) {
            applyStatusStyle(R.string.success, R.color.green, R.color.light_green, R.drawable.ic_correct)
        } else if (data.status.equals("F", ignoreCase = true)) {
            applyStatusStyle(R.string.failed, R.color.failedText, R.color.lighRed, R.drawable.ic_cancel)
        } else {
            binding.date.visibility = View.GONE
        }
        binding.root.setOnClickListener(
            FilterClickListener(
                adapter,
                position,
                data,
                8
            )
        )
    }

    /**
     * Sets the badge text, text colour, background tint and leading icon. SRC_ATOP tints only the
     * pixels the background already draws.
     */
    fun applyStatusStyle(text: Int, textColor: Int, backgroundColor: Int, iconRes: Int) {
        // Shown again because a recycled row may have been hidden by the else branch in onBind.
        binding.date.setVisibility(View.VISIBLE)
        val statusView = binding.date
        statusView.setText(text)
        statusView.setTextColor(statusView.resources.getColor(textColor))
        statusView.getBackground().setColorFilter(
            statusView.resources.getColor(backgroundColor),
            PorterDuff.Mode.SRC_ATOP
        )
        statusView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
    }
}
