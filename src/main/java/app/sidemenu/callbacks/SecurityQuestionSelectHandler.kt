/*
 * Selection callback for security questions that reads the same index from two parallel lists, one
 * for texts and one for ids.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ForgotMpinSecurityQuestionFragment

class SecurityQuestionSelectHandler(
    private val fragment: ForgotMpinSecurityQuestionFragment,
    private val questionTexts: ArrayList<String>,
    private val questionIds: ArrayList<String>,
) : (Int) -> Unit {
    /**
     * Both lists need more than index entries. Otherwise an IndexOutOfBoundsException is thrown
     * before the answer field is enabled.
     */
    override fun invoke(index: Int) {
        fragment.viewDataBinding.genderChip.setText(questionTexts[index])
        fragment.viewDataBinding.nameInput.isEnabled = true
        fragment.selectedQuestionId = questionIds[index]
    }
}
