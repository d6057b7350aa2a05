package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragment
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Receiver must be a SideMenuFragment, or invoke throws ClassCastException.
 */
class AboutUsClickHandler(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {
    override fun invoke() {
        (this.receiver as SideMenuFragment).doOnAboutUsClicked()
    }
}
