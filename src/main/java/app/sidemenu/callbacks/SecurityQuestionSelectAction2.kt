/*
 * Writes the chosen index to the fragment's selectedQuestion2 and shows the question at that
 * index. An out-of-range index or a null titleView throws.
 */
package app.sidemenu.callbacks

import app.databinding.InputFormBindingBase
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SecurityQuestionsFragment

// Stores the chosen second security question and shows its text.
class SecurityQuestionSelectAction2(
    private val fragment: SecurityQuestionsFragment,
    private val binding: InputFormBindingBase,
    private val questions: List<String>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        fragment.selectedQuestion2 = index
        binding.titleView!!.setText(questions[fragment.selectedQuestion2])
    }
}
