/*
 * Turns the telephony system's asynchronous cell report into a coroutine result. A suspended
 * caller passes in its continuation along with the signal strength, network type and label it
 * already holds. When cells arrive, the fragment converts them into signal states and the caller
 * resumes with that list.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import android.telephony.CellInfo
import android.telephony.CellSignalStrength
import android.telephony.TelephonyManager

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SignalState

import kotlin.Result

internal class CellInfoResultCallback(
    private val continuation: kotlin.coroutines.Continuation<List<SignalState>>,
    private val fragment: SideMenuFragment,
    private val strength: CellSignalStrength,
    private val networkType: Int,
    private val label: String,
    private val manager: TelephonyManager
) : TelephonyManager.CellInfoCallback() {

    // Resumes the waiting coroutine with the signal states built from the reported cells.
    override fun onCellInfo(cellInfo: MutableList<CellInfo>) {
        // The operator name is read when the report arrives, not when the callback is built.
        val operatorName = manager.networkOperatorName
        val list = fragment.cellInfoToSignalStates(
            cellInfo,
            strength,
            networkType,
            label,
            operatorName
        )
        // The coroutine resumes only through this success path.
        continuation.resumeWith(Result.success(list))
    }
}
