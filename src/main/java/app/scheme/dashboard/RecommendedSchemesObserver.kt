/*
 * Reacts to Resource updates for the fragment's inRecommendedSchemes view. A null resource is
 * ignored, and any exception raised while updating the view is logged rather than rethrown.
 */
package app.scheme.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse
import androidx.lifecycle.Observer
import app.api.ErrorResource
import app.api.LoadingResource
import app.api.Resource
import app.api.SuccessResource
import app.ui.ExceptionUtils
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeListResponseData

/**
 * Recommended Schemes LiveData Observer
 * Handles UI updates for recommended schemes list
 */
class RecommendedSchemesObserver(private val fragment: SchemeDashboardFragment) : Observer<Resource<out Any?>?> {
    override fun onChanged(resource: Resource<out Any?>?) {
        if (resource != null) {
            try {
                when (resource) {
                    is SuccessResource -> {
                        // A success without data leaves the current list untouched.
                        if (resource.data != null) {
                            val data = resource.data as SchemeListResponseData
                            // Both the received hit items and the page total are passed, so the
                            // total can exceed the items shown.
                            fragment.viewDataBinding.inRecommendedSchemes.updateSchemeList(data.data.hits.items, data.data.hits.page.total)
                        }
                    }
                    is ErrorResource -> {
                        // A missing error body is replaced by a default ErrorApiResponse, and the
                        // fragment's network state is passed along with it.
                        fragment.viewDataBinding.inRecommendedSchemes.changeLocationLayout(resource.errorResponse ?: ErrorApiResponse(), fragment.isNetworkConnected())
                    }
                    is LoadingResource -> fragment.viewDataBinding.inRecommendedSchemes.changeLoader(fragment.viewDataBinding.inRecommendedSchemes.schemeList.isEmpty())
                }
            } catch (ex: Exception) {
                ExceptionUtils.printException(ex)
            }
        }
    }
}
