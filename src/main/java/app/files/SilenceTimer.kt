/*
 * A 1500 ms countdown that ticks every 500 ms. It ignores the ticks and on finish passes the
 * holder's current text, possibly null, with the dialog to onTimeout.
 */
package app.files

import android.os.CountDownTimer
import android.app.Dialog as AppDialog
import kotlin.jvm.internal.Ref

class SilenceTimer(
    private val onTimeout: (String?, AppDialog) -> Unit,
    private val resultHolder: Ref.ObjectRef<String?>,
    private val dialog: AppDialog
) : CountDownTimer(1500, 500) {
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        onTimeout(resultHolder.element, dialog)
    }
}
