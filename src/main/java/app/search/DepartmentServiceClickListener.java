/*
 * Receives clicks on search results that are either a service or a department, with one callback
 * for each kind.
 */
package app.search;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew;

public interface DepartmentServiceClickListener {
    void onSearchServiceClick(GlobalSearchResponseNew.ServicesList item);
    void onSearchDepartmentClick(GlobalSearchResponseNew.DepartmentsList item);
}
