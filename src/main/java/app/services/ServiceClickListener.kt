/*
 * Sends a click on a service card to the adapter's item-click callback, unpacking whichever
 * service model the card holds. The kind code picks the cast: 0 favourite, 1 recent, 2 popular, 3
 * new service card, 4 ServiceData, and any other value the services ServiceCardData. Every kind
 * but 2 repeats the service id and name in the two slots that kind 2 fills with department id and
 * name.
 */
package app.services

import android.view.View
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.FavServiceResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.NewServiceCardResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.PopularServicesData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.RecentServiceResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceCardData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import java.io.Serializable

// kind selects which service model the clicked item holds
class ServiceClickListener(
        private val holder: ServiceAdapter,
        private val service: Serializable,
        private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The kind must match the model actually stored in service, or the cast in that branch
        // throws ClassCastException at click time.
        when (kind) {
            0 -> {
                val l = holder.clickListener
                val s = service as FavServiceResponse.PD.FavServiceData
                l.onItemClick(s.serviceId, s.serviceName, s.url, s.serviceId, s.serviceName, s.lang, "")
            }
            1 -> {
                val l = holder.clickListener
                val s = service as RecentServiceResponse.PD.RecentData
                l.onItemClick(s.serviceId, s.serviceName, s.url, s.serviceId, s.serviceName, s.lang, "")
            }
            2 -> {
                val l = holder.clickListener
                val s = service as PopularServicesData
                // Only this kind passes the department id and name. A popular service carries no
                // language, so it passes an empty one.
                l.onItemClick(s.service_id, s.service_name, s.service_url, s.dept_id, s.dept_name, "", s.depttype)
            }
            3 -> {
                val l = holder.clickListener
                val s = service as NewServiceCardResponse.PD.ServiceCardData
                // New service cards take their link from dept_url and their language from
                // language, not from url and lang.
                l.onItemClick(s.serviceId, s.serviceName, s.dept_url, s.serviceId, s.serviceName, s.language, "")
            }
            4 -> {
                val l = holder.clickListener
                val s = service as ServiceData
                // Besides kind 2, this is the only kind that passes a department type; the others
                // pass an empty one.
                l.onItemClick(s.serviceId, s.serviceName, s.url, s.serviceId, s.serviceName, s.lang, s.depttype)
            }
            else -> {
                // Every kind below 0 or above 4 lands here.
                val l = holder.clickListener
                val s = service as ServiceCardData
                l.onItemClick(s.serviceId, s.serviceName, s.dept_url, s.serviceId, s.serviceName, s.language, "")
            }
        }
    }
}
