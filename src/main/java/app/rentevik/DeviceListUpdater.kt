/*
 * Applies a delivered device list to the screen. The adapter gets the list only if one is set. The
 * loader in llContainer is removed even when no adapter exists.
 */
package app.rentevik

import app.files.removeLoader
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.rentevik.DeviceListPd
import `in`.gov.norbelix.negd.g2c.kotlin.ui.rentevik.selectdevice.JpDeviceSelectActivity

class DeviceListUpdater(
    private val activity: JpDeviceSelectActivity
) : (List<DeviceListPd.DeviceData>) -> Unit {

    override fun invoke(deviceList: List<DeviceListPd.DeviceData>) {
        activity.deviceAdapter?.notifyAdapter(deviceList)

        val binding = activity.getViewDataBinding()
        activity.removeLoader(binding.llContainer)
    }
}
