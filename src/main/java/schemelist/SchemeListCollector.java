/*
 * Passes each scheme-list result on to the view model's recommended live data, and on success
 * first records the page detail taken from the response's hits.
 */
package schemelist;

import app.api.Resource;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeHitsResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeListResponseData;
import in.gov.norbelix.negd.g2c.kotlin.ui.scheme.schemelist.SchemeListViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class SchemeListCollector implements FlowCollector {
    public final SchemeListViewModel $viewModel;

    public SchemeListCollector(SchemeListViewModel viewModel) {
        this.$viewModel = viewModel;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        return emit((Resource<? extends SchemeListResponseData>) ((Resource) obj), (Continuation<? super Unit>) continuation);
    }

    public final Object emit(Resource<? extends SchemeListResponseData> apiRes, Continuation<? super Unit> $completion) {
        SchemeListViewModel schemeListViewModel = this.$viewModel;
        // WhenMappings maps ordinal 0 to case 1 and every other ordinal to 0, which falls to
        // default, so only ordinal 0 records a page.
        switch (WhenMappings.$EnumSwitchMapping$0[apiRes.getStatus().ordinal()]) {
            case 1:
                SchemeListResponseData data = apiRes.getData();
                SchemeListResponseData.Data responseData;
                SchemeHitsResponse hits;
                // If the response, its data or its hits is null, the page detail is set to null,
                // clearing any earlier page.
                schemeListViewModel.setCurrentSchemePageDetail((data == null || (responseData = data.getData()) == null || (hits = responseData.getHits()) == null) ? null : hits.getPage());
                break;
            default:
                break;
        }
        // Posted whatever the status, so observers see every result, not only successes.
        schemeListViewModel.getRecommendedLiveData().postValue(apiRes);
        return Unit.INSTANCE;
    }
}
