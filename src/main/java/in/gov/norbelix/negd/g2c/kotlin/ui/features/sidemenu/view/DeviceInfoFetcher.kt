/*
 * Suspending function object that collects device info through the fragment, using the fragment's
 * host activity.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.DeviceInfo
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragment

internal class DeviceInfoFetcher(private val fragment: SideMenuFragment) {
    suspend operator fun invoke(): DeviceInfo {
        // Throws IllegalStateException if the fragment is not attached when invoked.
        val activity = fragment.requireActivity()
        return fragment.getSignalSudharData(activity)
    }
}
