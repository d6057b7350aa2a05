/*
 * Pops the security questions screen's navigation back stack and returns whether any destination
 * was popped.
 */
package app.sidemenu.callbacks

import androidx.navigation.fragment.findNavController
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SecurityQuestionsFragment

internal class SecurityQuestionsPopBackLambda(
    private val fragment: SecurityQuestionsFragment
) : Function0<Boolean> {
    override fun invoke(): Boolean = fragment.findNavController().popBackStack()
}
