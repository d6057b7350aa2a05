/*
 * Applies each state documents result to the activity. A loaded list fills the recycler view and
 * the search, and a failure shows an error over the root view.
 */
package app.torvolin.handlers

import app.torvolin.coroutines.DocsLoadedEvent
import app.torvolin.coroutines.DocumentsResult
import app.torvolin.coroutines.DocsLoadFailed
import app.files.showError
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.StateDocumentsActivity
import kotlinx.coroutines.flow.FlowCollector

class StateDocumentsCollector(private val activity: StateDocumentsActivity) :
    FlowCollector<DocumentsResult> {
    override suspend fun emit(value: DocumentsResult) {
        when (value) {
            is DocsLoadedEvent -> {
                val list = value.docs
                // The same list feeds both the recycler view and the search setup.
                activity.updateRecyclerview(list)
                activity.setupSearchView(value.docs)
            }

            is DocsLoadFailed -> {
                activity.showError(activity.viewDataBinding.root)
            }
        }
    }
}
