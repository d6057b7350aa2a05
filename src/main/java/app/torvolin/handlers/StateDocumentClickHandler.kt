/*
 * Handles a tap on a state document. If TorvoLin is linked, it converts the ExploreDocument into a
 * Document and opens DynamicFormActivity with it. If not, it launches StateLoginCoroutine on the
 * main dispatcher to ask for login instead.
 */
package app.torvolin.handlers

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.files.launchMain
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreDocument
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.UIIssuer
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.toDocument
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.DynamicFormActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.StateDocumentsActivity
import app.repository.AppRepository

class StateDocumentClickHandler(
    private val activity: StateDocumentsActivity,
    private val recyclerView: RecyclerView
) : (ExploreDocument) -> Unit {

    override operator fun invoke(exploreDoc: ExploreDocument) {
        // Linked means the stored preference equals "Y", ignoring case, so "y" also counts; any
        // other stored value is treated as not linked.
        val linked: Boolean = (activity.viewModel.storageRepository as AppRepository).getStringSharedPreference("PrefTorvolinLinked", "").equals("Y", ignoreCase = true)

        if (linked) {
            val uiIssuer = UIIssuer(exploreDoc.issuerId, exploreDoc.orgId, exploreDoc.display_name, exploreDoc.docLogo)
            val document = exploreDoc.toDocument(uiIssuer).copy(
                name = exploreDoc.display_name,
                issuer = exploreDoc.issuerName
            )
            val intent = Intent(recyclerView.context, DynamicFormActivity::class.java)
            intent.putExtra("doc", document)
            // The org id is passed again as its own extra next to the document.
            intent.putExtra("orgid", exploreDoc.orgId)
            activity.startActivity(intent)
        }
        else {
            // The tap is not replayed after login; the user must tap the document again.
            activity.launchMain(block = StateLoginCoroutine(activity))
        }
    }
}
