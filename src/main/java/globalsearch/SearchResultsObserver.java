/*
 * Rebuilds the search screen's result list each time a search response arrives. Services,
 * departments, schemes and, when isTorvolinEnable is true, documents are copied into the
 * activity's per-category lists. From those, a flat allItems list is built: a header row for each
 * non-empty category, followed by up to three preview rows. allItems then feeds the results
 * adapter and the empty state, and NoDataObserver reads the same allItems size later. Row types
 * match the most-searched list: 0 header, 1 service, 2 department, 3 scheme, 4 document.
 */
package globalsearch;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.AllResultListItem;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew;
import in.gov.norbelix.negd.g2c.kotlin.ui.globalSearch.GlobalSearchActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import app.helpers.TorvolinUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import app.search.ResultsAdapter;

public final class SearchResultsObserver implements Observer<GlobalSearchResponseNew> {
    public final GlobalSearchActivity activity;

    public final void onChanged(GlobalSearchResponseNew response) {
        // Set back to true as soon as a response arrives, as SuggestionsObserver also does for
        // suggestions.
        this.activity.textWatcherEnabled = true;
        this.activity.hideProgressBar();
        // allItems is cleared before any category is added, so rows from a previous search never
        // carry over; each category list is cleared just before its own refill.
        this.activity.allItems.clear();
        this.activity.serviceItems.clear();
        ArrayList<GlobalSearchResponseNew.ServicesList> serviceList = this.activity.serviceItems;
        List<GlobalSearchResponseNew.ServicesList> services = response.getServices();
        // A null service list is treated as empty.
        serviceList.addAll(services == null ? CollectionsKt.emptyList() : services);
        // Each section shows a header with the total count and at most three results.
        if (this.activity.serviceItems.size() > 0) {
            ArrayList<AllResultListItem> allItems = this.activity.allItems;
            GlobalSearchActivity searchActivity = this.activity;
            // The header's third argument is the category's full size, while the rows below are
            // capped. Example: 7 services give a header with count 7 and rows for services 0, 1
            // and 2 only.
            allItems.add(new AllResultListItem(0, searchActivity.getString(R.string.lbl_services), this.activity.serviceItems.size()));
            int shownCount = Math.min(this.activity.serviceItems.size(), 3);
            // The index runs up to min(size, 3), so a category with 2 entries shows both and never
            // reads past the end.
            for (int i = 0; i < shownCount; i++) {
                ArrayList<AllResultListItem> resultItems = this.activity.allItems;
                Object serviceItem = this.activity.serviceItems.get(i);
                Intrinsics.checkNotNullExpressionValue(serviceItem, "serviceSearchResultList[i]");
                resultItems.add(new AllResultListItem(1, serviceItem, 0));
            }
        }
        this.activity.departmentItems.clear();
        ArrayList<GlobalSearchResponseNew.DepartmentsList> departmentList = this.activity.departmentItems;
        departmentList.addAll(response.getDepartments());
        if (this.activity.departmentItems.size() > 0) {
            ArrayList<AllResultListItem> allItems = this.activity.allItems;
            GlobalSearchActivity searchActivity = this.activity;
            allItems.add(new AllResultListItem(0, searchActivity.getString(R.string.lbl_department), this.activity.departmentItems.size()));
            int shownCount = Math.min(this.activity.departmentItems.size(), 3);
            for (int i = 0; i < shownCount; i++) {
                ArrayList<AllResultListItem> resultItems = this.activity.allItems;
                Object departmentItem = this.activity.departmentItems.get(i);
                Intrinsics.checkNotNullExpressionValue(departmentItem, "departmentSearchResultList[i]");
                resultItems.add(new AllResultListItem(2, departmentItem, 0));
            }
        }
        this.activity.schemeItems.clear();
        ArrayList<GlobalSearchResponseNew.SchemesList> schemeList = this.activity.schemeItems;
        schemeList.addAll(response.getSchemes());
        if (this.activity.schemeItems.size() > 0) {
            ArrayList<AllResultListItem> allItems = this.activity.allItems;
            GlobalSearchActivity searchActivity = this.activity;
            allItems.add(new AllResultListItem(0, searchActivity.getString(R.string.lbl_scheme), this.activity.schemeItems.size()));
            int shownCount = Math.min(this.activity.schemeItems.size(), 3);
            for (int i = 0; i < shownCount; i++) {
                ArrayList<AllResultListItem> resultItems = this.activity.allItems;
                Object schemeItem = this.activity.schemeItems.get(i);
                Intrinsics.checkNotNullExpressionValue(schemeItem, "schemeSearchResultList[i]");
                resultItems.add(new AllResultListItem(3, schemeItem, 0));
            }
        }
        // When TorvoLin is disabled, torvoLinItems is neither cleared nor refilled, and no
        // document section is added.
        if (TorvolinUtilsKt.isTorvolinEnable(this.activity.getViewModel())) {
            this.activity.torvoLinItems.clear();
            ArrayList<GlobalSearchResponseNew.MostSearchDocument> documentList = this.activity.torvoLinItems;
            documentList.addAll(response.getDocuments());
            if (this.activity.torvoLinItems.size() > 0) {
                ArrayList<AllResultListItem> allItems = this.activity.allItems;
                GlobalSearchActivity searchActivity = this.activity;
                allItems.add(new AllResultListItem(0, searchActivity.getString(R.string.lbl_torvolin), this.activity.torvoLinItems.size()));
                int shownCount = Math.min(this.activity.torvoLinItems.size(), 3);
                for (int i = 0; i < shownCount; i++) {
                    ArrayList<AllResultListItem> resultItems = this.activity.allItems;
                    Object documentItem = this.activity.torvoLinItems.get(i);
                    Intrinsics.checkNotNullExpressionValue(documentItem, "documentSearchResultList[i]");
                    resultItems.add(new AllResultListItem(4, documentItem, 0));
                }
            }
        }
        // Passes -1 in place of an error code; the second argument is true only when no category
        // added any row, header included.
        this.activity.updateNoDataState(-1, this.activity.allItems.size() == 0);
        ResultsAdapter resultsAdapter = this.activity.getResultsAdapter();
        if (resultsAdapter != null) {
            resultsAdapter.updateList(this.activity.allItems);
        }
        // The adapter is attached to rvAppliedServices after every response, even when
        // getResultsAdapter returned null and no update was made.
        this.activity.getViewDataBinding().rvAppliedServices.setAdapter(this.activity.getResultsAdapter());
    }

    /**
     * Holds the activity whose lists, adapter and binding this observer writes to.
     */
    public SearchResultsObserver(GlobalSearchActivity globalSearchActivity) {
        this.activity = globalSearchActivity;
    }
}
