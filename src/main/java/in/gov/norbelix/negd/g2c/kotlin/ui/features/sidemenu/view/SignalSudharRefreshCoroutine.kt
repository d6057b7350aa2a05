/*
 * Refresh step for the signal dialog. After a two-second wait it stops the running GIF, fetches
 * device info again, redraws the dialog with the new data and shows a short "Refreshing" toast. It
 * shares the drawable reference that DrawableTarget fills in.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import android.app.Dialog

import com.bumptech.glide.load.resource.gif.GifDrawable

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.DeviceInfo

import `in`.gov.norbelix.negd.g2c.databinding.DialogSignalSudharBinding
import kotlinx.coroutines.delay

import kotlin.jvm.internal.Ref

internal class SignalSudharRefreshCoroutine(
    private val drawableRef: Ref.ObjectRef<GifDrawable?>,
    private val deviceInfoFun: suspend () -> DeviceInfo,
    private val dialogBinding: DialogSignalSudharBinding,
    private val dialog: Dialog,
    private val fragment: SideMenuFragment,
    private val onDeviceInfo: (DeviceInfo) -> Unit
) {
    suspend operator fun invoke() {
        // The GIF keeps playing during these two seconds.
        delay(2000L)
        // If no GIF has loaded yet, the reference is null and nothing is stopped.
        drawableRef.element?.stop()
        val deviceInfo = deviceInfoFun()
        fragment.showSignalDialog(onDeviceInfo, deviceInfoFun, dialogBinding, dialog, deviceInfo)
        // The toast appears only after the dialog has been redrawn.
        fragment.showShortToastMessages("Refreshing")
    }
}
