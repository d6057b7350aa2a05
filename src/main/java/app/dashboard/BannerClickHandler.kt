/*
 * Turns a banner click, given as a service and string pair, into a web view launch on the
 * fragment's host activity.
 */
package app.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData

import app.services2.startWebViewOnBannerClick

class BannerClickHandler(private val fragment: ServiceDashboardFragment) :
    (Pair<ServiceData, String>) -> Unit {
    override fun invoke(value: Pair<ServiceData, String>) {
        fragment.requireActivity().startWebViewOnBannerClick(value.first, value.second)
    }
}
