/*
 * Function reference wrapper. Invoking it casts the stored receiver to OtpFragment and calls its
 * submitOtp method.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.OtpFragment
import kotlin.jvm.internal.FunctionReferenceImpl

class OtpFragmentCloseHandler(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {
    override fun invoke() {
        (this.receiver as OtpFragment).submitOtp()
    }
}
