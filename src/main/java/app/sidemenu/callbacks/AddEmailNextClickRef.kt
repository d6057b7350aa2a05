/*
 * Forwards the string passed to this callback to the add-email screen's next-click handler.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AddEmailFragment

internal class AddEmailNextClickRef(
    private val fragment: AddEmailFragment,
) : Function1<String, Unit> {
    override fun invoke(v: String) {
        fragment.doOnNextClick(v)
    }
}
