/*
 * Handles each recommended-schemes Resource that a coroutine flow emits for the dashboard view
 * model. For status ordinal 1, the resource is posted unchanged to the recommended-schemes live
 * data. For ordinal 0 with outer and inner data present, it saves the request's JSON filter and
 * passes the hit items to updateRecommendedSchemeList and setRecommendedSchemes. It then applies
 * bookmark state from getSchemeBookmarkList and posts the resource. Any other ordinal, or ordinal
 * 0 without data, posts nothing.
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

public final class RecommendedSchemesListCollector implements FlowCollector {

    /**
     * The filter the request was made with. It is written to the scheme_recommended_query
     * preference only on success, so a failed or partial response keeps the previous stored value.
     */
    public final JSONArray filterJsonArray;
    public final SchemeDashboardViewModel viewModel;


    public RecommendedSchemesListCollector(SchemeDashboardViewModel schemeDashboardViewModel, JSONArray filterJsonArray) {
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
            // Comes after every view model update, so whoever observes the live data reads lists
            // whose bookmark state is already merged in.
            this.viewModel.getRecommendedSchemesLiveDataList().postValue(resource);
        }
        return Unit.INSTANCE;
    }
}
