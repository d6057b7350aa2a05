/*
 * Handles a tap on an issuer's document by reading the shared preference PrefTorvolinLinked. When
 * it equals Y, ignoring case, it opens DynamicFormActivity with a reshaped copy of the document
 * and the issuer's orgid. Any other value starts the login check instead.
 */
package app.torvolin.handlers

import android.content.Intent
import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.UIIssuer
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.DocumentByIssuerActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.DynamicFormActivity
import app.files.launchMain

class IssuerDocumentClickHandler(
    private val activity: DocumentByIssuerActivity,
    private val uiIssuer: UIIssuer
) : (Document) -> Unit {

    override fun invoke(doc: Document) {
        // storageRepository must be an AppRepository, or this cast throws ClassCastException.
        val preferenceManager =
            activity.viewModel.storageRepository as AppRepository

        // An unset preference returns the default, which is not Y, so it takes the login branch;
        // both "y" and "Y" count as linked.
        if (preferenceManager
                .getStringSharedPreference("PrefTorvolinLinked", "")
                .equals("Y", ignoreCase = true)
        ) {
            val intent = Intent(activity, DynamicFormActivity::class.java)
            // The copy blanks uri, takes its display name from description and stamps the issuer
            // name from uiIssuer.
            val document = doc.copy(uri = "", name = doc.description, issuer = uiIssuer.name)

            intent.putExtra("doc", document)
            // The form screen receives the reshaped document under "doc" and the issuer's
            // organisation id under "orgid".
            intent.putExtra("orgid", uiIssuer.orgid)

            activity.startActivity(intent)
        } else {
            // Not linked yet: ask the user to log in first
            activity.launchMain(block = { DocumentByIssuerLoginChecker(activity).checkLogin() })
        }
    }
}
