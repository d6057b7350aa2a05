/*
 * Turns the view model's most-searched lists into one flat list of rows for the activity's
 * documentAdapter. Each non-empty category adds a header row of type 0 with a localized title,
 * then one row per entry: type 1 for services, 2 for departments, 3 for schemes and 4 for
 * documents, in that order. The Boolean it observes is not read; every change rebuilds the whole
 * list from the current view model state.
 */
package globalsearch;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.AllResultListItem;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew;
import in.gov.norbelix.negd.g2c.kotlin.ui.globalSearch.GlobalSearchActivity;

import java.util.ArrayList;
import java.util.Iterator;

import app.helpers.TorvolinUtilsKt;
import app.search.SearchAdapter;

public final class MostSearchedListObserver implements Observer<Boolean> {
    public final GlobalSearchActivity activity;

    public final void onChanged(Boolean loaded) {
        // The progress bar is hidden on every change, including when all categories are empty and
        // an empty list goes to the adapter.
        this.activity.hideProgressBar();
        ArrayList<AllResultListItem> items = new ArrayList<>();
        // Example: 2 services, no departments and 1 scheme give five rows: a services header, two
        // service rows, a schemes header and one scheme row. Empty categories add no header.
        if (this.activity.getViewModel().getMostSearchedServiceList().size() > 0) {
            GlobalSearchActivity searchActivity = this.activity;
            items.add(new AllResultListItem(0, searchActivity.getString(R.string.str_service_title), 0));
            Iterator<GlobalSearchResponseNew.ServicesList> serviceIterator = this.activity.getViewModel().getMostSearchedServiceList().iterator();
            while (serviceIterator.hasNext()) {
                items.add(new AllResultListItem(1, serviceIterator.next(), 0));
            }
        }
        if (this.activity.getViewModel().getMostSearchedDepartmentList().size() > 0) {
            GlobalSearchActivity searchActivity = this.activity;
            items.add(new AllResultListItem(0, searchActivity.getString(R.string.str_department_title), 0));
            Iterator<GlobalSearchResponseNew.DepartmentsList> departmentIterator = this.activity.getViewModel().getMostSearchedDepartmentList().iterator();
            while (departmentIterator.hasNext()) {
                items.add(new AllResultListItem(2, departmentIterator.next(), 0));
            }
        }
        if (this.activity.getViewModel().getMostSearchedSchemeList().size() > 0) {
            GlobalSearchActivity searchActivity = this.activity;
            items.add(new AllResultListItem(0, searchActivity.getString(R.string.str_scheme_title), 0));
            Iterator<GlobalSearchResponseNew.SchemesList> schemeIterator = this.activity.getViewModel().getMostSearchedSchemeList().iterator();
            while (schemeIterator.hasNext()) {
                items.add(new AllResultListItem(3, schemeIterator.next(), 0));
            }
        }
        // Documents are listed only while TorvoLin is enabled, even when the stored list has
        // items.
        if (TorvolinUtilsKt.isTorvolinEnable(this.activity.getViewModel()) && this.activity.getViewModel().getMostSearchedDocumentList().size() > 0) {
            GlobalSearchActivity searchActivity = this.activity;
            items.add(new AllResultListItem(0, searchActivity.getString(R.string.str_torvolin), 0));
            Iterator<GlobalSearchResponseNew.MostSearchDocument> documentIterator = this.activity.getViewModel().getMostSearchedDocumentList().iterator();
            while (documentIterator.hasNext()) {
                items.add(new AllResultListItem(4, documentIterator.next(), 0));
            }
        }
        SearchAdapter searchAdapter = this.activity.documentAdapter;
        // If the adapter has not been created yet, the built list is discarded and nothing is
        // displayed.
        if (searchAdapter != null) {
            searchAdapter.updateList(items);
        }
    }

    /**
     * Keeps the activity to reach its view model, strings and adapter.
     */
    public MostSearchedListObserver(GlobalSearchActivity globalSearchActivity) {
        this.activity = globalSearchActivity;
    }
}
