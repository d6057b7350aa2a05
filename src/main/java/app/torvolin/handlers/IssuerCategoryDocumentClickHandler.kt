/*
 * Handles a tap on a category document by logging an analytics event and opening
 * DocumentIssuersActivity with the tapped ExploreDocument.
 */
package app.torvolin.handlers

import app.ui.logAnalyticsTorvoLinEvent
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreDocument
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.DocumentIssuersActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.IssuerCategoryActivity

class IssuerCategoryDocumentClickHandler(
    private val activity: IssuerCategoryActivity,
    private val recyclerView: RecyclerView
) : (ExploreDocument) -> Unit {

    override operator fun invoke(doc: ExploreDocument) {
        // The event name comes from docDesc; for example, docDesc "Marksheet" logs "category
        // document view Marksheet_DC_And".
        activity.logAnalyticsTorvoLinEvent("category document view " + doc.docDesc + "_DC_And", "DC_And")
        val intent = Intent(recyclerView.context, DocumentIssuersActivity::class.java)
        // The document travels under the "doc" key.
        intent.putExtra("doc", doc)
        activity.startActivity(intent)
    }
}
