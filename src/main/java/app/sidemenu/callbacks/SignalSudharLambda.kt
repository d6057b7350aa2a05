/*
 * Sends the given device info to the Signal Sudhar API through the side menu fragment's view
 * model.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.DeviceInfo
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragment

class SignalSudharLambda(private val fragment: SideMenuFragment) : (DeviceInfo) -> Unit {
    override fun invoke(deviceInfo: DeviceInfo) {
        fragment.viewModel.hitSignalSudharApi(deviceInfo)
    }
}
