/*
 * One-argument function reference that forwards a SubServiceInformation to onSubServiceOpenClick
 * on the stored ServiceDirectoryDetailsFragment.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SubServiceInformation
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ServiceDirectoryDetailsFragment
import kotlin.jvm.internal.FunctionReferenceImpl

class ServiceDirectoryOpenHandler(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    (SubServiceInformation) -> Unit {
    /**
     * The receiver is cast on every call, so a receiver of the wrong type throws here on
     * invocation rather than when the object is built.
     */
    override fun invoke(p0: SubServiceInformation) {
        (this.receiver as ServiceDirectoryDetailsFragment).onSubServiceOpenClick(
            p0
        )
    }
}
