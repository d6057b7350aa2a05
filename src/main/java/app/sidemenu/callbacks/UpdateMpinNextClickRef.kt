/*
 * Routes a next click to the update-MPIN screen's handler, taking no arguments.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.UpdateMpinFragment

internal class UpdateMpinNextClickRef(
    private val fragment: UpdateMpinFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.doOnNextClick()
    }
}
