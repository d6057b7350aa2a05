/*
 * Receives lists of service tags from a flow and hands each non-empty list to the owning fragment.
 * The fragment stores the list, groups it by category, hides the progress bar, and sets up search
 * and then the list. An empty list does nothing, so the progress bar stays visible.
 */
package app.servicetag;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData;

import java.util.List;

public final class ServiceListCollector implements FlowCollector {
    public final ServiceListFragment owner;

    public ServiceListCollector(ServiceListFragment serviceListFragment) {
        this.owner = serviceListFragment;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return emit((List<ServiceTagData>) value, continuation);
    }

    public final Object emit(List<ServiceTagData> list, Continuation<? super Unit> completion) {
        if (!list.isEmpty()) {
            ServiceListFragment owner = this.owner;
            owner.serviceTagDataList = list;
            // Grouping runs before the search and list setup calls. By the time they run, the
            // fragment holds both the raw list and its grouping.
            owner.groupDataByServiceTagCategoryId(list);
            owner.hideProgressBar();
            owner.setupSearchView();
            owner.setupRecyclerView();
        }
        return Unit.INSTANCE;
    }
}
