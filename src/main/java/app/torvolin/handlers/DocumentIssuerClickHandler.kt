/*
 * Handles a tap on one issuer of a single explore document. If the account is linked, an already
 * issued copy from that issuer opens in the PDF screen; otherwise the dynamic form opens to
 * request it. An unlinked account gets the login dialog instead. The document is fixed when the
 * handler is built, so one instance serves every issuer row listed for that document.
 */
package app.torvolin.handlers

import android.content.Intent
import app.files.launchMain
import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreDocument
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.UIIssuer
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.toDocument
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.DocumentIssuersActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.DynamicFormActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.PdfFragment

class DocumentIssuerClickHandler(
    private val activity: DocumentIssuersActivity,
    private val document: ExploreDocument
) : (UIIssuer) -> Unit {
    /**
     * The link flag is read on each tap, so a login finished meanwhile takes effect at once; a
     * missing preference counts as not linked.
     */
    override operator fun invoke(issuer: UIIssuer) {
        // Only a linked TorvoLin account can open or request documents; otherwise ask to log in first.
        if ((activity.viewModel.storageRepository as AppRepository)
                .getStringSharedPreference("PrefTorvolinLinked", "").equals("Y", ignoreCase = true)
        ) {
            // Both document type and issuer id must match, so the same type from another issuer
            // still leads to the form.
            val issuedDoc =
                activity.viewModel.getIssuedDocs().find { it.doctype == document.docType && it.issuerid == issuer.id }
            if (issuedDoc != null) {
                val pdfIntent = Intent(activity, PdfFragment::class.java)
                pdfIntent.putExtra("doc", issuedDoc)
                activity.startActivity(pdfIntent)
            } else {
                // The form receives the document converted for this issuer, with the issuer's
                // orgid as a separate extra.
                val formIntent = Intent(activity, DynamicFormActivity::class.java)
                formIntent.putExtra("doc", document.toDocument(issuer))
                formIntent.putExtra("orgid", issuer.orgid)
                activity.startActivity(formIntent)
            }
        } else {
            // The login dialog is a suspend call, so it runs in a coroutine started by launchMain.
            activity.launchMain { loginDialogCoroutine(activity) }
        }
    }
}
