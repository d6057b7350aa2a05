/*
 * One-argument callback that passes collected device info on to the side-menu view model's
 * hitSignalSudharApi.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.DeviceInfo
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragment

import kotlin.jvm.internal.Lambda

/**
 * Arity 1 matches the single DeviceInfo parameter.
 */
internal class DeviceInfoSignalSudharHandler(private val fragment: SideMenuFragment) :
    Lambda<Unit>(1), (DeviceInfo) -> Unit{
    /**
     * The cast fails if the fragment's viewModel is of another type.
     */
    override fun invoke(deviceInfo: DeviceInfo){
        (fragment.viewModel as SideMenuViewModel).hitSignalSudharApi(deviceInfo)
    }
}
