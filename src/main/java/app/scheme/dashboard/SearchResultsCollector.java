/*
 * Forwards every search Resource from a coroutine flow to the view model's search live data,
 * whatever its status. The observers of that live data therefore handle each status themselves.
 * Because postValue is used, this can run off the main thread, and observers receive the value
 * later on the main thread.
 */
package app.scheme.dashboard;

import app.api.Resource;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeListResponseData;
import in.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SearchResultsCollector implements FlowCollector {

    public final SchemeDashboardViewModel viewModel;


    public SearchResultsCollector(SchemeDashboardViewModel schemeDashboardViewModel) {
        this.viewModel = schemeDashboardViewModel;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        return emit((Resource) obj, continuation);
    }

    public final Object emit(Resource<SchemeListResponseData> resource, Continuation<? super Unit> continuation) {
        this.viewModel.getSearchLiveDataList().postValue(resource);
        return Unit.INSTANCE;
    }
}
