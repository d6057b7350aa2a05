package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.DeviceInfo
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragment

/**
 * Reads the device's current network and signal details for the Signal Sudhar sheet; called
 * again on every refresh.
 */
class FetchSignalSudharDataLambda(private val fragment: SideMenuFragment) : suspend () -> DeviceInfo {
    override suspend fun invoke(): DeviceInfo = fragment.getSignalSudharData(fragment.activity)
}
