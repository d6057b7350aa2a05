/*
 * Requests banners of the given type and a device-derived size from the cache service, enqueues
 * the call asynchronously and keeps the producer open until the collector cancels.
 */
package app.repository

import app.api.ApiCallback
import `in`.gov.norbelix.negd.g2c.UmangApplication
import app.files.getBannerSize
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun UmangRepository.bannersFlow(
    producerScope: ProducerScope<*>,
    bannerType: String
) {
    cacheCoreApiService!!.run {
        val params = hashMapOf<String, String?>().apply {
            this["mod"] = "app"
            this["bannertype"] = bannerType
            this["bannersize"] = UmangApplication.instance.getBannerSize()
        }
        getBanners(params).enqueue(ApiCallback(ResponseForwarder33(producerScope)))
    }
    // Closes the channel once awaitClose resumes.
    producerScope.awaitClose { producerScope.channel.close() }
}
