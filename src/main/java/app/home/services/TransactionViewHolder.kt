/*
 * Renders a transaction-history row and styles its status badge from the record's status code. The
 * status is matched case-insensitively: "S" gets the success look, "F" the failure look, and any
 * other value hides the badge. setStatusStyle applies one of these looks to the date view. Row
 * taps go to the adapter's onServiceClick.
 */
package app.home.services

import android.graphics.PorterDuff
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TransactionHistoryItemBinding
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryData

class TransactionViewHolder(
    private val adapter: ServiceListAdapter,
    private val binding: TransactionHistoryItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * All four arguments are resource IDs. The two colour IDs are turned into colour values here
     * through resources.getColor.
     */
    fun setStatusStyle(
        stringResId: Int,
        textColor: Int,
        backgroundColor: Int,
        drawable: Int
    ) {
        binding.date.apply {
            // The view is made visible again because a recycled row may have been hidden by an
            // earlier bind with an unknown status.
            isVisible = true
            setText(stringResId)
            setTextColor(resources.getColor(textColor))
            // SRC_ATOP tints the existing background drawable and keeps its shape.
            background.setColorFilter(resources.getColor(backgroundColor), PorterDuff.Mode.SRC_ATOP)
            setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
        }
    }

    fun onBind(i: Int) {
        val data = adapter.serviceList[i] as TransactionHistoryData
        binding.apply {
            binding.setData(data)
            executePendingBindings()

            if (data.status.equals("S", true)) {
                setStatusStyle(
                    stringResId = R.string.success,
                    textColor = R.color.colorBlack,
                    backgroundColor = R.color.bg_app_status_success,
                    drawable = R.drawable.ic_app_icon_success
                )
            } else if (data.status.equals("F", true)) {
                setStatusStyle(
                    stringResId = R.string.error_failure,
                    textColor = R.color.colorAmbulance,
                    backgroundColor = R.color.bg_app_status_failed,
                    drawable = R.drawable.ic_app_icon_error
                )
            } else {
                // A null or unrecognised status, for example "P", ends up here and hides the
                // badge.
                date.isGone = true
            }

            root.setOnClickListener {
                adapter.onServiceClick.invoke(data)
            }
        }
    }
}
