/*
 * Fetches device info once, then asks the fragment to show the signal dialog with it. The fetch
 * function and the result callback are passed on unchanged, so the dialog can fetch again and
 * report later, as the refresh routine does.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import com.google.android.material.bottomsheet.BottomSheetDialog

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.DeviceInfo

import `in`.gov.norbelix.negd.g2c.databinding.DialogSignalSudharBinding
internal class SignalSudharDialogCoroutine(
    private val deviceInfoFun: suspend () -> DeviceInfo,
    private val dialogBinding: DialogSignalSudharBinding,
    private val dialog: BottomSheetDialog,
    private val fragment: SideMenuFragment,
    private val onDeviceInfo: (DeviceInfo) -> Unit
) {
    suspend operator fun invoke() {
        // Suspends until the fetch finishes, so the dialog is never shown before the data exists.
        val deviceInfo = deviceInfoFun()
        fragment.showSignalDialog(onDeviceInfo, deviceInfoFun, dialogBinding, dialog, deviceInfo)
    }
}
