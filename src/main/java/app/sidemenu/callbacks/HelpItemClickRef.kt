/*
 * Passes a help list item click, along with its view and the current dark theme flag, to the help
 * and support screen.
 */
package app.sidemenu.callbacks

import android.view.ViewGroup
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.HelpAndSupportFragment

internal class HelpItemClickRef(
    private val fragment: HelpAndSupportFragment
) : (ViewGroup, Boolean) -> Unit {
    override fun invoke(view: ViewGroup, isDarkTheme: Boolean) {
        fragment.doOnItemClick(view, isDarkTheme)
    }
}
