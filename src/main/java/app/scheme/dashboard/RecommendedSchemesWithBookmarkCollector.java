/*
 * Handles each recommended-schemes Resource that a coroutine flow emits for the dashboard view
 * model. For status ordinal 1, the resource is posted directly to the recommended-schemes live
 * data. For ordinal 0 with outer and inner data present, it records the request's JSON filter and
 * passes the whole hits object to updateRecommendedSchemeData. It then sets the recommended items,
 * merges bookmarks from getBookmarkSchemeData and posts the resource. Other ordinals, and ordinal
 * 0 with missing data, post nothing.
 */
package app.scheme.dashboard;

import app.api.Resource;
import app.repository.AppRepository;
import app.repository.StorageRepository;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeListResponseData;
import in.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

import org.json.JSONArray;

public final class RecommendedSchemesWithBookmarkCollector implements FlowCollector {

    /**
     * The filter used for the request. Its string form is persisted under scheme_recommended_query
     * only after a successful response, so an error leaves that preference unchanged here.
     */
    public final JSONArray filterJsonArray;
    public final SchemeDashboardViewModel viewModel;


    public RecommendedSchemesWithBookmarkCollector(SchemeDashboardViewModel schemeDashboardViewModel, JSONArray filterJsonArray) {
        this.viewModel = schemeDashboardViewModel;
        this.filterJsonArray = filterJsonArray;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        return emit((Resource) obj, continuation);
    }

    public final Object emit(Resource<SchemeListResponseData> resource, Continuation<? super Unit> continuation) {
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                this.viewModel.getRecommendedSchemesLiveDataList().postValue(resource);
            }
        } else if (!(resource.getData() == null || ((SchemeListResponseData) resource.getData()).getData() == null)) {
            StorageRepository storageRepository = this.viewModel.getStorageRepository();
            String filterJson = this.filterJsonArray.toString();
            Intrinsics.checkNotNullExpressionValue(filterJson, "filterJsonArray.toString()");
            ((StorageRepository) storageRepository).setStringSharedPreference("scheme_recommended_query", filterJson);
            this.viewModel.updateRecommendedSchemeData(((SchemeListResponseData) resource.getData()).getData().getHits());
            this.viewModel.setRecommendedSchemes(((SchemeListResponseData) resource.getData()).getData().getHits().getItems());
            this.viewModel.updateBookmarkDataIntoList(this.viewModel.getBookmarkSchemeData(), ((SchemeListResponseData) resource.getData()).getData().getHits().getItems());
            // Posted after the hits, items and bookmark flags are in place, so observers see fully
            // merged data.
            this.viewModel.getRecommendedSchemesLiveDataList().postValue(resource);
        }
        return Unit.INSTANCE;
    }
}
