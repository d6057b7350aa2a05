/*
 * Reacts to Resource updates for the availed-schemes list and drives the fragment's
 * inAvailedSchemes view. A success replaces the list, an error hides the list view, and loading
 * updates the loader. A null resource is ignored, and any exception raised while updating the view
 * is logged rather than rethrown.
 */
package app.scheme.dashboard

import androidx.lifecycle.Observer
import app.api.ErrorResource
import app.api.LoadingResource
import app.api.Resource
import app.api.SuccessResource
import app.ui.ExceptionUtils
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed.SchemeAvailedResponse

/**
 * Availed Schemes LiveData Observer
 * Handles UI updates for availed schemes list
 */
class AvailedSchemesObserver(private val fragment: SchemeDashboardFragment) : Observer<Resource<out Any?>?> {
    override fun onChanged(resource: Resource<out Any?>?) {
        if (resource != null) {
            try {
                when (resource) {
                    is SuccessResource -> {
                        // A null or non-SchemeAvailedResponse payload throws here, and the catch
                        // below logs it.
                        val data = resource.data as SchemeAvailedResponse
                        val availedList = data.availedEntities ?: emptyList()
                        // Entries whose scheme has no name are dropped; three entries with one
                        // null scheme_name leave two.
                        val listWithSchemes = availedList.filter { element -> element.scheme.scheme_name != null }
                        fragment.viewDataBinding.inAvailedSchemes.updateSchemeList(listWithSchemes)
                    }
                    is ErrorResource -> {
                        // On an error, the availed list view is hidden.
                        if (resource.errorResponse?.errorStringId == 2132018449) {
                            fragment.viewDataBinding.inAvailedSchemes.changeSchemeListViewVisibility(false)
                        } else {
                            fragment.viewDataBinding.inAvailedSchemes.changeSchemeListViewVisibility(false)
                        }
                    }
                    is LoadingResource -> fragment.viewDataBinding.inAvailedSchemes.changeLoader(fragment.viewDataBinding.inAvailedSchemes.schemeList.isEmpty(), true)
                }
            } catch (ex: Exception) {
                // Logging here keeps the observer alive for later emissions.
                ExceptionUtils.printException(ex)
            }
        }
    }
}
