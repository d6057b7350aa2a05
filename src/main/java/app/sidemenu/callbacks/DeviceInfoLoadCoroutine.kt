/*
 * Suspends on the provider to get device info, then passes that result to
 * SideMenuFragment.showSignalSudharDialogSetData. The provider itself, the binding, the bottom
 * sheet and the ready callback are passed along with it.
 */
package app.sidemenu.callbacks

import app.databinding.ProgressChipBinding2
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.DeviceInfo
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragment
import com.google.android.material.bottomsheet.BottomSheetDialog

class DeviceInfoLoadCoroutine(
    private val deviceInfoProvider: suspend () -> DeviceInfo,
    private val dialogBinding: ProgressChipBinding2,
    private val dataSource: BottomSheetDialog,
    private val fragment: SideMenuFragment,
    private val onDataReady: (DeviceInfo) -> Unit,
) {
    suspend fun load() {
        // If the provider throws, load() throws here and the dialog setup never runs.
        val info = deviceInfoProvider()
        SideMenuFragment.showSignalSudharDialogSetData(
            fragment, onDataReady, deviceInfoProvider, dialogBinding, dataSource, info
        )
    }
}
