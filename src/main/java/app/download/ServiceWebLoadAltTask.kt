/*
 * Looks up a service by id in the app repository on the IO dispatcher. It then returns to the
 * calling context and passes a found service, together with the page tag, to the host listener's
 * loadCommonWeb.
 */
package app.download

import app.repository.AppRepository
import app.ui.ExceptionUtils
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ServiceWebLoadAltTask(private val host: WebViewBridge, private val pageTag: String?, private val serviceId: String?) {

    suspend fun execute() {
        try {
            val serviceList: ServiceData? = withContext(Dispatchers.IO) {
                (host.listener.storageRepository as AppRepository).getServiceDataById(serviceId ?: "")
            }

            // If no service is found, nothing loads. Null ids and null tags are passed on as empty
            // strings.
            if (serviceList != null) {
                host.listener.loadCommonWeb(serviceList, pageTag ?: "")
            }
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
    }
}
