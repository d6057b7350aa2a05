/*
 * Declares four click callbacks for search results, one each for service, department, scheme and
 * most-searched document, each given the clicked model; it has no view-all callback.
 */
package app.search;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew.DepartmentsList;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew.MostSearchDocument;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew.SchemesList;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew.ServicesList;

public interface SearchResultListener {
    void onSearchServiceClick(ServicesList model);

    void onSearchDepartmentClick(DepartmentsList model);

    void onSearchSchemeClick(SchemesList model);

    void onSearchDocumentClick(MostSearchDocument model);
}
