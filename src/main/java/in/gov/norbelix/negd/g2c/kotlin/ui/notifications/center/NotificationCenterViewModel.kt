/*
 * Holds the notification center's state and exposes six LiveData streams that the activity
 * observes. Each request from the activity launches an action object in viewModelScope and hands
 * it this view model. The delete, fetch and read requests post progress true before launching. The
 * current pagination and the unread count sit in public fields, and the unread count and a
 * broadcast flag are also kept as strings in shared preferences.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.notifications.center

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.Resource
import app.notifications.center.DeleteNotificationAction
import app.notifications.center.FetchAllNotificationsAction
import app.notifications.center.FetchUnreadCountAction
import app.notifications.center.UpdateReadStatusAction
import app.repository.ApiRepository
import app.repository.StorageRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.notification.NotificationResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class NotificationCenterViewModel(
    storageRepository: StorageRepository,
    apiRepository: ApiRepository
) : BaseViewModel(storageRepository, apiRepository) {

    /**
     * Null until currentPage is first read or the field is set from outside.
     */
    @JvmField
    var currentNotificationPage: NotificationResponse.Pagination? = null

    @JvmField
    var notificationUnreadCount: Int = 0

    var progressLiveDataList: MutableLiveData<Boolean> = MutableLiveData()

    var notificationListLiveDataList: MutableLiveData<Resource<*>> = MutableLiveData()

    var notificationReadUpdateLiveDataList: MutableLiveData<Resource<*>> = MutableLiveData()

    var notificationDeleteUpdateLiveDataList: MutableLiveData<Resource<*>> = MutableLiveData()

    var notificationUnreadCountLiveDataList: MutableLiveData<Int> = MutableLiveData()

    var notificationUnreadLiveDataList: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * On first read it creates a Pagination(1, 1, 1, 1) and stores it, so the getter never returns
     * null.
     */
    val currentPage: NotificationResponse.Pagination
        get() {
            if (currentNotificationPage == null) {
                currentNotificationPage =
                    NotificationResponse.Pagination(1, 1, 1, 1)
            }
            return currentNotificationPage!!
        }

    /**
     * A count of -1 is stored and posted as 0. postValue lets this run off the main thread.
     */
    fun updateNotificationReadCount() {
        if (notificationUnreadCount < 0) notificationUnreadCount = 0
        storageRepository.setStringSharedPreference(
            "pref_notification_unread_count",
            notificationUnreadCount.toString()
        )
        notificationUnreadCountLiveDataList.postValue(notificationUnreadCount)
    }

    fun deleteNotification(data: NotificationResponse.NotificationData? = null, deleteAll: Boolean) {
        progressLiveDataList.postValue(true)
        viewModelScope.launch { DeleteNotificationAction(this@NotificationCenterViewModel, deleteAll, data)() }
    }

    /**
     * Before fetching, the broadcast flag in preferences is reset to "false".
     */
    fun getAllNotifications(page: Int, notificationType: String) {
        storageRepository.setStringSharedPreference(
            "pref_notification_broadcast_received",
            "false"
        )
        progressLiveDataList.postValue(true)
        viewModelScope.launch { FetchAllNotificationsAction(this@NotificationCenterViewModel, page, notificationType)() }
    }

    /**
     * A null default and a null stored value both become "", so this never returns null.
     */
    fun getSharedPreferenceValue(key: String, defaultValue: String? = ""): String {
        return storageRepository.getStringSharedPreference(key, defaultValue ?: "") ?: ""
    }

    /**
     * Unlike the other requests, this one posts no progress value.
     */
    fun getUnReadNotificationCount() {
        viewModelScope.launch { FetchUnreadCountAction(this@NotificationCenterViewModel)() }
    }

    /**
     * readAll may be null and is passed to the action unchanged.
     */
    fun readNotification(notificationId: String, readAll: Boolean? = false) {
        progressLiveDataList.postValue(true)
        viewModelScope.launch { UpdateReadStatusAction(this@NotificationCenterViewModel, readAll, notificationId)() }
    }

}
