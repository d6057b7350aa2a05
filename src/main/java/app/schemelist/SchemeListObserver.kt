/*
 * Applies each Resource emitted for the scheme list to AllSchemeListActivity. Loading shows the
 * progress bar, and an error passes its code to showErrorLayout. A success rebuilds the facet
 * lists, stores the page and either replaces or extends the listed schemes. The facet steps run in
 * order: defaults are filled once, empty and annual-income facets are dropped, saved selections
 * are restored from selectedFacetsHashMap, and the facet named by the intent's identifier extra is
 * removed.
 */
package app.schemelist

import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.allschemelist.AllSchemeListActivity.Companion.updateResultCount
import android.view.View
import androidx.lifecycle.Observer
import app.api.ErrorResource
import app.api.LoadingResource
import app.api.Resource
import app.api.SuccessResource
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeListResponseData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.facets.SchemeFacetResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.allschemelist.AllSchemeListActivity

/**
 * Observes the scheme list response and updates the facets,
 * the scheme list and the filter, count and error layouts.
 */
class SchemeListObserver(private val activity: AllSchemeListActivity) : Observer<Resource<*>> {
    override fun onChanged(schemeListResponse: Resource<*>) {
        if (schemeListResponse is LoadingResource<*>) {
            activity.showErrorLayout(0, false)
            activity.getViewDataBinding().loadingBar.visibility = View.VISIBLE
        } else if (schemeListResponse is ErrorResource<*>) {
            // A missing error response falls back to code 0, the same code the no-results case
            // passes.
            activity.showErrorLayout(schemeListResponse.errorResponse?.errorCode ?: 0, true)
        } else if (schemeListResponse is SuccessResource<*>) {
            // Cleared on every success, even when the data is null. With null data nothing else
            // runs, so the loading bar is not hidden here.
            activity.isBookmarkRefreshPending = false
            if (schemeListResponse.data != null) {
                // Only the ArrayList type is checked at runtime. Any other list type throws
                // ClassCastException.
                val apiFacetsList = (schemeListResponse.data as SchemeListResponseData)
                    .data.facets as ArrayList<SchemeFacetResponse>

                // defaultFacetList keeps the first response's facets, while facetList is replaced
                // on every success.
                if (activity.defaultFacetList.isEmpty()) {
                    activity.defaultFacetList.addAll(apiFacetsList)
                }
                activity.facetList.clear()
                activity.facetList.addAll(apiFacetsList)
                // The loop runs over the response list, so removals from the activity's lists do
                // not disturb the iteration.
                for (schemeFacetResponse in apiFacetsList) {
                    if (schemeFacetResponse.entries.isEmpty()) {
                        activity.facetList.remove(schemeFacetResponse)
                        activity.defaultFacetList.remove(schemeFacetResponse)
                    }
                    // Null selectedEntries becomes an empty list, so the add in the selection loop
                    // below always has a list.
                    if (schemeFacetResponse.selectedEntries == null) {
                        schemeFacetResponse.selectedEntries = arrayListOf()
                    }
                    // A substring match, so any identifier containing IncomeAnnual is dropped.
                    if (schemeFacetResponse.identifier.contains("IncomeAnnual")) {
                        activity.facetList.remove(schemeFacetResponse)
                        activity.defaultFacetList.remove(schemeFacetResponse)
                    }
                }
                // Facets with no saved key keep their entries' isSelected as received.
                for (facet in activity.facetList) {
                    if (activity.viewModel.selectedFacetsHashMap.containsKey(facet.identifier)) {
                        val selectedList = activity.viewModel.selectedFacetsHashMap[facet.identifier]
                            ?: arrayListOf()
                        for (entry in facet.entries) {
                            val match = selectedList.firstOrNull { it == entry.label }
                            // Saved labels ["A"] with entries A and B select A and deselect B.
                            entry.isSelected = match != null
                            if (entry.isSelected) {
                                // selectedEntries is not cleared first, so matches are appended to
                                // whatever the response already held.
                                facet.selectedEntries?.add(entry)
                            }
                        }
                    }
                }
                // Substring match on the identifier; only the first matching facet is removed from
                // each list.
                if (activity.intent.hasExtra("identifier")) {
                    val selectedFacet = activity.intent.getStringExtra("identifier") ?: ""
                    val sel = activity.facetList.firstOrNull { it.identifier.contains(selectedFacet) }
                    if (sel != null) activity.facetList.remove(sel)
                    val def = activity.defaultFacetList.firstOrNull { it.identifier.contains(selectedFacet) }
                    if (def != null) activity.defaultFacetList.remove(def)
                }
                // A set isSchemeListLoading flag means a further page, so hits are appended.
                // Otherwise the list is replaced. The flag is then reset for the next response.
                if (!activity.isSchemeListLoading) {
                    activity.schemeList.clear()
                }
                activity.isSchemeListLoading = false
                activity.schemeList.addAll(
                    (schemeListResponse.data as SchemeListResponseData).data.hits.items
                )
                activity.schemeAdapter?.notifyAdapter()
                activity.setCurrentPage((schemeListResponse.data as SchemeListResponseData).data.hits.page)
                // A total of 0 hides filter and sort and shows the no-results layout (0). Any other
                // total shows the count.
                if ((schemeListResponse.data as SchemeListResponseData).data.hits.page.total == 0) {
                    activity.showFilterSortLayout(false)
                    activity.updateResultCount(0, false)
                    activity.showErrorLayout(0, true)
                } else {
                    activity.showFilterSortLayout(true)
                    // The status text is made visible only when there are results.
                    activity.getViewDataBinding().statusText.visibility = View.VISIBLE
                    activity.showErrorLayout(0, false)
                    activity.updateResultCount((schemeListResponse.data as SchemeListResponseData).data.hits.page.total, true)
                }
            }
        }
    }
}
