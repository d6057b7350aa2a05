/*
 * Runs one refresh cycle of the side-menu signal dialog. After a fixed wait it stops the task held
 * in the shared reference and fetches fresh device info. It then re-populates the same dialog
 * through SideMenuFragment.showSignalSudharDialogSetData, passing on the same result and refresh
 * callbacks, and finally shows a short toast.
 */
package app.sidemenu.callbacks

import android.app.Dialog
import app.databinding.ProgressChipBinding2
import app.tasks.SignalSudharTask
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.DeviceInfo
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragment
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

class RefreshSignalSudharCoroutine(
    private val dialogRef: Ref.ObjectRef<SignalSudharTask?>,
    private val refreshAction: suspend () -> DeviceInfo?,
    private val dialogScope: ProgressChipBinding2,
    private val dialog: Dialog,
    private val fragment: SideMenuFragment,
    private val onResult: suspend (DeviceInfo?) -> Unit
) {
    suspend operator fun invoke() {
        // The task keeps running for at least these two seconds, and cancelling the calling
        // coroutine during the wait ends the cycle before anything is stopped.
        delay(2000)
        dialogRef.element?.stop()
        // A null result is passed on as it is.
        val updatedDeviceInfo = refreshAction.invoke()
        SideMenuFragment.showSignalSudharDialogSetData(
            fragment,
            onResult,
            refreshAction,
            dialogScope,
            dialog,
            updatedDeviceInfo
        )
        fragment.showShortToastMessages("Refreshing")
    }
}
