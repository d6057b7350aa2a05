/*
 * Function reference wrapper. Invoking it casts the stored receiver to
 * FragmentHelpAndSupportDialog and calls its live chat click handler.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.FragmentHelpAndSupportDialog
import kotlin.jvm.internal.FunctionReferenceImpl

class LiveChatClickHandler(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    /**
     * A receiver of any other type makes this cast throw.
     */
    override fun invoke() {
        (this.receiver as FragmentHelpAndSupportDialog).doOnLiveChatClicked()
    }
}
