/*
 * Shows notification rows from a list the caller owns and edits that same list in place for page
 * loads, read marks and deletions, then redraws every row with notifyDataSetChanged. Each bound
 * row is handed both click lambdas, so menu and row taps go back to whoever built the adapter.
 */
package app.notifications.center

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NotificationItemBinding
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.notification.NotificationResponse

/**
 * RecyclerView adapter for the notification center list.
 *
 * The list passed in must be mutable; menu and row clicks are
 * passed in as lambdas.
 */
class NotificationAdapter(
    private val notifications: List<NotificationResponse.NotificationData>,
    private val onMenuClick: (View, String, NotificationResponse.NotificationData) -> Unit,
    private val onItemClick: (NotificationResponse.NotificationData) -> Unit
) : RecyclerView.Adapter<NotificationViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder =
        NotificationViewHolder(
            NotificationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        holder.bind(notifications[position], position, onMenuClick, onItemClick)
    }

    override fun getItemCount(): Int = notifications.size

    /**
     * Returns the held list object itself, so later add, read or delete calls change what the
     * caller sees.
     */
    fun getList(): List<NotificationResponse.NotificationData> = notifications

    fun addNotificationList(newList: List<NotificationResponse.NotificationData>, clear: Boolean) {
        // With clear false the new items are appended after the current ones; for example, 10 rows
        // plus a 10-item page give 20 rows.
        if (clear) (notifications as MutableList<NotificationResponse.NotificationData>).clear()
        (notifications as MutableList<NotificationResponse.NotificationData>).addAll(newList)
        notifyDataSetChanged()
    }

    fun updateNotificationRead(notificationId: String, readAll: Boolean) {
        if (!readAll) {
            // Only the first item with a matching id changes; an unknown id changes nothing but
            // still causes a full redraw.
            notifications.find { it.id == notificationId }?.status = "read"
        } else {
            notifications.forEach { it.status = "read" }
        }
        notifyDataSetChanged()
    }

    fun updateNotificationDelete(notificationId: String, deleteAll: Boolean) {
        if (!deleteAll) {
            // Removes only the first matching item; if none matches, the list stays as it was.
            notifications.find { it.id == notificationId }?.let {
                (notifications as MutableList<NotificationResponse.NotificationData>).remove(it)
            }
        } else {
            (notifications as MutableList<NotificationResponse.NotificationData>).clear()
        }
        notifyDataSetChanged()
    }
}
