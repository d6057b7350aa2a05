/*
 * Sends a click on a service or department row to the DepartmentServiceClickListener of the
 * ServiceResultAdapter, choosing the callback by the type code.
 */
package app.search;

import android.view.View;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew;

import java.io.Serializable;

public final class ServiceItemClickListener implements View.OnClickListener {
    // 0 = service, anything else = department
    public final int type;
    public final ServiceResultAdapter adapter;
    public final Object item;

    /**
     * The item is stored as an Object and cast in onClick. Type 0 therefore needs a ServicesList
     * and any other type a DepartmentsList, or a ClassCastException is thrown.
     */
    public ServiceItemClickListener (ServiceResultAdapter adapter, Serializable item, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch(this.type) {
        case 0:
            adapter.getClickListener().onSearchServiceClick((GlobalSearchResponseNew.ServicesList)item);
            return;
        default:
            adapter.getClickListener().onSearchDepartmentClick((GlobalSearchResponseNew.DepartmentsList)item);
        }
    }
}
