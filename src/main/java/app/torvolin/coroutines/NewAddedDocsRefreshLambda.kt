/*
 * Puts NewAddedLoading into the explore UI list first, then reloads newly added docs, so the
 * loading entry comes first.
 */
package app.torvolin.coroutines

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.NewAddedDocuments
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

internal suspend fun TorvoLinViewModel.NewAddedDocsRefreshLambda() {
        updateExploreUIListAndEmitUpdate(NewAddedDocuments.NewAddedLoading)
        loadNewlyAddedDocs()
    }
