/*
 * Handles each recommended-schemes Resource that a coroutine flow emits for the dashboard view
 * model. For status ordinal 1, the resource goes straight to the recommended-schemes live data.
 * For ordinal 0 with outer and inner data present, it stores the request's JSON filter and passes
 * the hit items to updateRecommendedSchemeList and setRecommendedSchemes. It then marks bookmarks
 * from getSchemeBookmarkList and posts the resource. Other ordinals, and ordinal 0 with missing
 * data, produce no update.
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

public final class RecommendedSchemesListBookmarkCollector implements FlowCollector {

    /**
     * The filter that built this request. Its string form is saved under scheme_recommended_query
     * only once a successful response arrives, so failures leave that preference as it was.
     */
    public final JSONArray filterJsonArray;
    public final SchemeDashboardViewModel viewModel;


    public RecommendedSchemesListBookmarkCollector(SchemeDashboardViewModel schemeDashboardViewModel, JSONArray filterJsonArray) {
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
            this.viewModel.updateRecommendedSchemeList(((SchemeListResponseData) resource.getData()).getData().getHits().getItems());
            this.viewModel.setRecommendedSchemes(((SchemeListResponseData) resource.getData()).getData().getHits().getItems());
            this.viewModel.updateBookmarkDataIntoList(this.viewModel.getSchemeBookmarkList(), ((SchemeListResponseData) resource.getData()).getData().getHits().getItems());
            // Posting comes after the list and bookmark updates, so observers never see items
            // whose bookmark flags are not yet set.
            this.viewModel.getRecommendedSchemesLiveDataList().postValue(resource);
        }
        return Unit.INSTANCE;
    }
}
