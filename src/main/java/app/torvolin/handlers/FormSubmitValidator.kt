/*
 * Checks the issue-document form before submission: every row that has an input EditText must be
 * non-empty, and the terms box must be checked. A failure shows a single toast naming what is
 * missing. Success shows a loader, logs an analytics event and asks the view model to issue the
 * document.
 */
package app.torvolin.handlers

import android.widget.EditText
import androidx.core.view.children
import app.databinding.IssueDocumentBinding
import app.files.showLoader
import app.files.showToast
import app.ui.logAnalyticsTorvoLinEvent
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.DynamicFormActivity

internal class FormSubmitValidator(
    private val consentRow: IssueDocumentBinding,
    private val activity: DynamicFormActivity
) : () -> Unit {
    override operator fun invoke() {
        val formFields = consentRow.formContainer
        var isFormValid = true
        for (index in 0 until formFields.childCount) {
            val i = formFields.getChildAt(index)
            // Rows without an input view are skipped, so they never block submission.
            val inputfield = i.findViewById<EditText>(R.id.input)
            if (inputfield != null) {
                if (inputfield.text.isNullOrEmpty()) {
                    isFormValid = false
                    // The first empty field settles the result, so later rows are not checked.
                    break
                }
            }
        }
        val isTermsChecked = consentRow.termsCheckBox.isChecked
        if (!isFormValid && !isTermsChecked) {
            activity.showToast(R.string.verify_form_and_terms_and_condition)
        } else if (!isTermsChecked) {
            activity.showToast(R.string.verify_terms_and_condition_issuance)
        } else if (!isFormValid) {
            activity.showToast(R.string.verify_form)
        } else {
            activity.showLoader(activity.viewDataBinding.topContainer)
            activity.logAnalyticsTorvoLinEvent(
                "Get_Document_ID_And",
                "ID_And"
            )
            activity.viewModel.issueDocument()
        }
    }

}
