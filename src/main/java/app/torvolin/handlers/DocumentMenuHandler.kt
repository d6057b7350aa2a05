/*
 * Adapts MyDocumentsActivity.showMenu to a (Document, View) function, passing the document and its
 * anchor view straight through.
 */
package app.torvolin.handlers

import android.view.View
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.MyDocumentsActivity

class DocumentMenuHandler(
    private val activity: MyDocumentsActivity
) : (Document, View) -> Unit {

    override fun invoke(doc: Document, anchor: View) {
        activity.showMenu(doc, anchor)
    }
}
