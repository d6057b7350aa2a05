/*
 * Back action for the sub-profile screen that pops the fragment's navigation back stack and
 * returns true only when something was actually popped.
 */
package app.sidemenu.callbacks

import androidx.navigation.fragment.findNavController
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AddSubProfileFragment

class AddSubProfileBackAction(private val fragment: AddSubProfileFragment) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return fragment.findNavController().popBackStack()
    }
}
