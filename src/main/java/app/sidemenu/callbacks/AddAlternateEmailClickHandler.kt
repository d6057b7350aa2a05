/*
 * One-argument function reference. Invoking it with an email string casts the stored receiver to
 * AddAlternateEmailActivity and passes the string to doOnNextClick.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AddAlternateEmailActivity
import kotlin.jvm.internal.FunctionReferenceImpl

class AddAlternateEmailClickHandler(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (String) -> Any? {
    /**
     * The string is forwarded unchanged, with no check here.
     */
    override fun invoke(mail: String) {
        (this.receiver as AddAlternateEmailActivity).doOnNextClick(
            mail
        )
    }
}
