/*
 * Reports that the security questions screen is finished by publishing a result under
 * "security_questions" on the activity-level fragment manager and then popping back.
 */
package app.sidemenu.callbacks

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.files.getSupportFragmentManager
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SecurityQuestionsFragment

internal class SecurityQuestionsDismissAction(
    private val fragment: SecurityQuestionsFragment
) : () -> Unit {
    override fun invoke() {
        // The bundle is empty, so a listener learns only that the screen was left. It is published
        // before the pop.
        fragment.getSupportFragmentManager().setFragmentResult("security_questions", bundleOf())
        fragment.findNavController().popBackStack()
    }
}
