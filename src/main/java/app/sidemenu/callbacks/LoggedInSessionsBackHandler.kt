/*
 * Back handler that pops one entry off the fragment's navigation stack and returns whether the pop
 * succeeded.
 */
package app.sidemenu.callbacks

import androidx.navigation.fragment.findNavController
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.LoggedInSessionsFragment

class LoggedInSessionsBackHandler(private val fragment: LoggedInSessionsFragment) : () -> Boolean {
    override fun invoke(): Boolean =
        fragment.findNavController().popBackStack()
}
