/*
 * Reacts to Resource updates for the fragment's inTrendingSchemes view. A success shows the list,
 * an error hides it, and loading passes whether the view's list is empty. A null resource is
 * ignored.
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
 * Trending Schemes LiveData Observer
 * Handles UI updates for trending schemes list
 */
class TrendingSchemesObserver(private val fragment: SchemeDashboardFragment) : Observer<Resource<out Any?>?> {
    override fun onChanged(resource: Resource<out Any?>?) {
        if (resource != null) {
            try {
                when (resource) {
                    is SuccessResource -> {
                        // A null or non-list payload throws here and is logged by the catch below.
                        fragment.viewDataBinding.inTrendingSchemes.updateSchemeList(resource.data as List<SchemeHitsItem>)
                    }
                    is ErrorResource -> {
                        fragment.viewDataBinding.inTrendingSchemes.changeSchemeListViewVisibility(false)
                    }
                    is LoadingResource -> fragment.viewDataBinding.inTrendingSchemes.changeLoader(fragment.viewDataBinding.inTrendingSchemes.schemeList.isEmpty())
                }
            } catch (ex: Exception) {
                // Logging here keeps the observer registered for later updates.
                ExceptionUtils.printException(ex)
            }
        }
    }
}
