package app.notifications.center

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NotificationItemBinding2
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.notification.NotificationResponse

/**
 * One row of the notification list. Unread rows are highlighted by the layout (status compared
 * with "unread"); the icon opens the row menu and the row itself opens the notification.
 */
class NotificationViewHolder(private val binding: NotificationItemBinding2) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        data: NotificationResponse.NotificationData,
        position: Int,
        onMenuClick: (View, String, NotificationResponse.NotificationData) -> Unit,
        onItemClick: (NotificationResponse.NotificationData) -> Unit
    ) {
        binding.setNotificationData(data)
        binding.setPosition(position.toString())
        binding.setReadStatus("unread")
        binding.setOnMenuClick(onMenuClick)
        binding.root.setOnClickListener { onItemClick(data) }
        binding.executePendingBindings()
    }
}
