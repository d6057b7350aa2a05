/*
 * Maps each global search screen event onto the activity's views: the initial list, a loader,
 * loaded results, an empty result, or an idle error image. The loader is always cleared first, and
 * only DocsEmptyState shows it again.
 */
package app.torvolin.handlers

import app.torvolin.coroutines.DocsEmptyState
import app.torvolin.coroutines.DocumentScreenEvent
import app.torvolin.coroutines.LoginInitLoadingState
import app.torvolin.coroutines.SearchEmpty
import app.torvolin.coroutines.SearchIdle
import app.torvolin.coroutines.SearchLoaded
import app.files.gone
import app.files.removeError
import app.files.removeLoader
import app.files.showError
import app.files.showLoader
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.TorvolinGlobalSearchActivity

internal suspend fun handleGlobalSearchResult(result: DocumentScreenEvent, activity: TorvolinGlobalSearchActivity) {
    // Done before the when, so every event, including ones that fall to else, removes a leftover
    // loader.
    activity.removeLoader(activity.viewDataBinding.container)
    when (result) {
        is LoginInitLoadingState -> activity.setInitialList()
        is DocsEmptyState -> activity.showLoader(activity.viewDataBinding.container)
        is SearchLoaded -> {
            // Clears any earlier error view so the loaded results are visible.
            activity.removeError(activity.viewDataBinding.container)
            activity.updateElasticSearchList(result.items, false)
        }
        is SearchEmpty -> {
            // An empty search hides the most-searched title and clears the list, but leaves any
            // error view in place.
            activity.viewDataBinding.mostSearchTitle.gone()
            activity.updateElasticSearchList(emptyList(), false)
        }
        is SearchIdle -> {
            activity.updateElasticSearchList(emptyList(), false)
            // Idle clears the list and shows the empty image offset by a spacing dimension.
            activity.showError(activity.viewDataBinding.container, R.drawable.empty, translation = activity.resources.getDimension(R.dimen.spacing_xxxxhuge))
        }
        else -> {}
    }
}
