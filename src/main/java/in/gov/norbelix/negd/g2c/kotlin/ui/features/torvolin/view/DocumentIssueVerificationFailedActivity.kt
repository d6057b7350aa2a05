/*
 * Shows why a document could not be issued. The Document and message passed in by the caller are
 * bound into the layout's icon, name, issuer subtitle and title. The back action finishes this
 * screen, returning to the one beneath it.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.view

import `in`.gov.norbelix.negd.g2c.databinding.ActivityDocumentIssueVerificationFailedBinding
import app.files.getColorFor
import app.files.updateStatusBarColor
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

class DocumentIssueVerificationFailedActivity :
    BaseActivity<TorvoLinViewModel, ActivityDocumentIssueVerificationFailedBinding>() {
    override fun getLayoutId(): Int
        = R.layout.activity_document_issue_verification_failed

    override fun getContainerId(): Int
        = 0

    override fun setViewClickListeners() {
    }

    override fun onViewCreated() {
        updateStatusBarColor(getColorFor(R.color.white))

        viewDataBinding.apply {
            // A Document must be stored under "doc", because the non-null cast throws if it is
            // absent. "msg" may be null and is bound as it is.
            val doc = intent.getSerializableExtra("doc") as Document
            val msg = intent.getStringExtra("msg")

            icon = doc.logo
            docName = doc.name
            subtitle = doc.issuer
            title = msg
            onBackToDocumentDetailClick = { finish() }
        }
    }

}
