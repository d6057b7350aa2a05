/*
 * Receives each scheme-list Resource from a coroutine flow and either stores it in the dashboard
 * view model or asks the view model to load all schemes again. With status ordinal 0 and a
 * non-empty item list, the inner data goes to saveSchemesData. Ordinal 0 with null inner data or
 * no items, and ordinal 1, all call getAllSchemeData. Any other ordinal, or ordinal 0 with null
 * outer data, does nothing.
 */
package app.scheme.dashboard;

import app.api.Resource;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeListResponseData;
import in.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel;

import java.util.Collection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class AllSchemesCollector implements FlowCollector {

    /**
     * Passed unchanged to every getAllSchemeData call this collector makes.
     */
    public final boolean loadAll;
    public final SchemeDashboardViewModel viewModel;


    public AllSchemesCollector(SchemeDashboardViewModel schemeDashboardViewModel, boolean loadAll) {
        this.viewModel = schemeDashboardViewModel;
        this.loadAll = loadAll;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        return emit((Resource) obj, continuation);
    }

    public final Object emit(Resource<SchemeListResponseData> resource, Continuation<? super Unit> continuation) {
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                this.viewModel.getAllSchemeData(this.loadAll);
            }
        } else if (resource.getData() != null) {
            if (((SchemeListResponseData) resource.getData()).getData() == null) {
                this.viewModel.getAllSchemeData(this.loadAll);
            } else {
                Collection items = ((SchemeListResponseData) resource.getData()).getData().getHits().getItems();
                if (items == null || items.isEmpty()) {
                    this.viewModel.getAllSchemeData(this.loadAll);
                } else {
                    this.viewModel.saveSchemesData(((SchemeListResponseData) resource.getData()).getData());
                }
            }
        }
        // Returning Unit rather than a suspension marker tells the flow this emission completed at
        // once.
        return Unit.INSTANCE;
    }
}
