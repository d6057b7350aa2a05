package app.network

import app.login.StartupListener
import app.repository.ServiceMarker
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.DataHeader
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
* Activity Tracker class that performs activity tracking actions like updating user activity.
* */
class ActivityTracker {
    //#region public api
    /**
     * Method for user Activity update.
     *
     * @param apiRepository {@- ApiRepositoryImpl object}
     * @param activityType {@- Activity Type as a string}
     * @param activityDetail {@- Detail String for activity}
     * @param listener {@- BaseConfigTaskCompleteListener}
     */
    fun updateUserActivity(
        apiRepository: ServiceMarker,
        activityType: String,
        activityDetail: String? = null,
        listener: StartupListener? = null
    ){
        try {
            // Returns at once. The update runs in GlobalScope, outside any lifecycle, so leaving a
            // screen does not cancel it.
            GlobalScope.launch {
                // Failures inside the coroutine are only printed. This includes the
                // ClassCastException when apiRepository is not an ApiRepositoryImpl.
                try {
                    val bodyJson = DataHeader.ActivityData(
                        activity_type = activityType,
                        search_keyword = activityDetail,
                    )
                    (apiRepository as UmangRepository).updateUserActivity(bodyJson).collect { }
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
        }catch (e: Exception) {
            // Only failures while launching reach this catch, not failures of the update itself.
            e.printStackTrace()
        }
    }
    //#endregion
}
