/*
 * Bound function reference to the fragment's doOnLoginClicked, for use where a no-argument
 * callback is expected.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragment
import kotlin.jvm.internal.FunctionReferenceImpl

class DoOnLoginClickedReference(obj: Any) : FunctionReferenceImpl(
    0,
    obj,
    SideMenuFragment::class.java,
    "doOnLoginClicked", "doOnLoginClicked()V", 0
), () -> Any? {
    /**
     * The receiver is the obj given to the constructor, and it must be a SideMenuFragment.
     */
    override fun invoke() {
        (this.receiver as SideMenuFragment).doOnLoginClicked()
    }
}
