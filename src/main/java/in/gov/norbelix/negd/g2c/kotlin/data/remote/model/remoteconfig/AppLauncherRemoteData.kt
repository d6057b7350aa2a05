/*
 * Carries Android launch-screen settings: image and GIF toggles with their URLs, environment
 * enable flags, and a wait time.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.remoteconfig

/**
 * Every property has a default, so an instance can be built with no arguments; the URL fields
 * default to empty strings but still accept null.
 */
data class AppLauncherRemoteData(
    val launch_image_enable_android : Boolean = false,
    val launch_image_url_android : String? = "",
    val launch_gif_enable_android: Boolean= false,
    val launch_gif_url_android : String?= "",
    val launch_enable_international_android : Boolean = false,
    val launch_enable_staging_android : Boolean = false,
    val launch_enable_production_android : Boolean = false,
    val launch_wait_time_android : Long = 0
){

}
