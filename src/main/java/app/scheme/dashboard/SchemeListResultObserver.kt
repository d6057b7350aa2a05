/*
 * Reacts to bookmarked-scheme results for the dashboard fragment. On success it refreshes the
 * bookmark section, merges bookmark flags into the main scheme list and then asks for trending
 * data. On error it hides the bookmark section, and while loading it shows the loader. Any
 * exception inside is printed and dropped.
 */
package app.scheme.dashboard

import androidx.lifecycle.Observer
import app.api.ErrorResource
import app.api.LoadingResource
import app.api.Resource
import app.api.SuccessResource
import app.ui.ExceptionUtils
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem

/**
 * Observer for bookmarked scheme list results in SchemeDashboardFragment.
 *
 * Handles SuccessResource (scheme list update), ErrorResource (list hidden), and
 * LoadingResource (loader shown) branches.
 */
class SchemeListResultObserver(
    private val fragment: SchemeDashboardFragment
) : Observer<Resource<*>?> {

    override fun onChanged(resource: Resource<*>?) {
        if (resource == null) return
        try {
            if (resource is SuccessResource<*>) {
                // A null payload counts as an empty list, and the steps below still run for it.
                val schemeItems =
                    (resource.data as List<SchemeHitsItem>?)
                        ?: emptyList()
                // Names are trimmed in place before either list receives the items.
                for (item in schemeItems) {
                    item.fields.schemeName = item.fields.schemeName!!.trim()
                }
                fragment.viewDataBinding.inBookmarkedSchemes.updateSchemeList(schemeItems)
                fragment.viewModel.updateBookmarkDataIntoList(
                    schemeItems,
                    fragment.viewDataBinding.inSchemeList.schemeList as List<SchemeHitsItem>
                )
                // The main list's adapter is notified only after the bookmark data has been merged
                // into that list.
                fragment.viewDataBinding.inSchemeList.notifyAdapter()
                fragment.viewModel.getTrendingSchemeData(fragment.isNetworkConnected())
            } else if (resource is ErrorResource<*>) {
                fragment.viewDataBinding.inBookmarkedSchemes.changeSchemeListViewVisibility(false)
            } else if (resource is LoadingResource<*>) {
                // The first argument is true when no bookmarked schemes are shown yet.
                fragment.viewDataBinding.inBookmarkedSchemes.changeLoader(
                    fragment.viewDataBinding.inBookmarkedSchemes.schemeList.isEmpty(),
                    true
                )
            }
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
    }
}
