/*
 * Declares the callbacks a full search screen gets from result rows: one per result kind, each
 * given the clicked model, plus viewAllButtonClick, which takes a search key string instead of a
 * model.
 */
package app.search;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew.DepartmentsList;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew.MostSearchDocument;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew.SchemesList;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew.ServicesList;

public interface FullSearchResultListener {
    void onSearchServiceClick(ServicesList model);

    void onSearchDepartmentClick(DepartmentsList model);

    void onSearchSchemeClick(SchemesList model);

    void onSearchDocumentClick(MostSearchDocument model);

    void viewAllButtonClick(String searchKey);
}
