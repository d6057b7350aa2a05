/*
 * Pops the sub-profile screen's navigation back stack and returns whether any destination was
 * popped.
 */
package app.sidemenu.callbacks

import androidx.navigation.fragment.findNavController
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.EditAndViewSubProfileFragment

internal class SubProfilePopBackLambda(
    private val fragment: EditAndViewSubProfileFragment
) : Function0<Boolean> {
    override fun invoke(): Boolean = fragment.findNavController().popBackStack()
}
