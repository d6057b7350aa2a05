/*
 * Function reference wrapper. Invoking it casts the receiver held by FunctionReferenceImpl to
 * AccountRecoveryFragment and calls navigateToAlternateMobile on it.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AccountRecoveryFragment
import kotlin.jvm.internal.FunctionReferenceImpl

class AccountRecoveryClickHandler(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    /**
     * If the receiver is any other type, the cast throws ClassCastException.
     */
    override fun invoke() {
        (this.receiver as AccountRecoveryFragment).navigateToAlternateMobile()
    }
}
