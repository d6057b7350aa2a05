/*
 * Continuation for SideMenuFragment.getSignalStates. Its mutable fields are left for that function
 * to fill, and resuming this object calls getSignalStates again with this object.
 */
package app.sidemenu.callbacks

import android.telephony.TelephonyManager
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

internal class SignalStatesContinuation(private val fragment: SideMenuFragment, continuation: Continuation<Any?>) : ContinuationImpl(continuation) {
  var label: Int = 0

  var sideMenu: SideMenuFragment? = null

  var telephonyManager: TelephonyManager? = null

  var signalList: List<*>? = null

  var index: Ref.IntRef? = null

  var iterator: Iterator<*>? = null

  var result: Any? = null

  override fun invokeSuspend(result: Any?): Any? {
    // Keeps the value passed in on resumption so it can be read from the result field.
    this.result = result
    // Sets the top bit of label and keeps the low bits intact. It then passes null and this object
    // back to getSignalStates.
    label = label or Integer.MIN_VALUE
    return fragment.getSignalStates(null, this)
  }
}
