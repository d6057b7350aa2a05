/*
 * Records a picked question index on the fragment and shows that option's text on the form's
 * button.
 */
package app.sidemenu.callbacks

import app.databinding.InputFormBindingBase
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SecurityQuestionsFragment

class SecurityQuestionSelectAction(
    private val fragment: SecurityQuestionsFragment,
    private val binding: InputFormBindingBase,
    private val options: List<String>

) : (Int) -> Unit {
    override fun invoke(item: Int) {
        fragment.selectedQuestion1 = item
        // item must be a valid index into options and nextButton must be set, else this throws.
        binding.nextButton!!.text = options[fragment.selectedQuestion1]
    }
}
