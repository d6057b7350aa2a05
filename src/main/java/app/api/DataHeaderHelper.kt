package app.api

import com.google.gson.Gson
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.DataHeader

/**
 * Builds the data header (user, device, app version and what the user was doing) that the
 * internal gateway calls carry, as JSON; [toBase64] encodes it for the header.
 */
object DataHeaderHelper {

    fun createDataHeader(
        oldUserId: String,
        umangId: String,
        deviceId: String,
        token: String,
        activityData: DataHeader.ActivityData
    ): String {
        val header = DataHeader(
            umang_id = umangId,
            old_user_id = oldUserId,
            token = token,
            tkn = token,
            lang = UmangApplication.languageCode,
            ip_address = "",
            device_id = deviceId,
            app_version = appVersion(),
            activity_time = System.currentTimeMillis(),
            activity_data = activityData
        )
        return Gson().toJson(header)
    }

    private fun appVersion(): String {
        return try {
            val app = UmangApplication.instance
            app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
