/*
 * Models the client context sent with requests: user ids, session tokens, language, device and app
 * details, plus a nested record of the user activity being reported.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model

data class DataHeader(
    val umang_id: String,
    val old_user_id: String,
    val token: String,
    val tkn: String,
    val lang: String,
    val ip_address: String,
    val device_id: String,
    val platform: String = "domestic",
    val mode: String = "android",
    val app_version: String,
    val activity_time: Long,
    val activity_data: ActivityData
){
    /**
     * Every field is nullable and defaults to null, so callers fill only those relevant to the
     * activity, such as a search keyword.
     */
    data class ActivityData(
        val activity_type: String? = null,
        val search_keyword: String? = null,
        val service_id: String? = null,
        val service_name: String? = null,
        val department_id: String? = null,
        val department_name: String? = null
    )
}
