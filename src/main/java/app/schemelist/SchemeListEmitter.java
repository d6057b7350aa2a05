/*
 * Forwards each scheme list Resource to the view model's list LiveData. Before forwarding, a
 * resource whose status maps to case 1 also updates the view model's current page detail from the
 * nested hits.
 */
package app.schemelist;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeHitsResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeListResponseData;
import in.gov.norbelix.negd.g2c.kotlin.ui.scheme.allschemelist.AllSchemeListViewModel;

import app.api.Resource;

public final class SchemeListEmitter implements kotlinx.coroutines.flow.FlowCollector {
    public final AllSchemeListViewModel viewModel;

    public SchemeListEmitter(AllSchemeListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        return emit((Resource) obj, continuation);
    }

    public final Object emit(Resource value, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
        // ApiStatusMapping sets only ordinal 0 to 1. Every other ordinal reads 0 and goes to the
        // default branch.
        switch (ApiStatusMapping.$EnumSwitchMapping$0[value.getStatus().ordinal()]) {
            case 1:
                SchemeListResponseData schemeListResponseData = (SchemeListResponseData) value.getData();
                SchemeListResponseData.Data data = schemeListResponseData == null ? null : schemeListResponseData.getData();
                SchemeHitsResponse hits;
                // If the response, its data or its hits is null, the page detail is set to null
                // rather than kept.
                this.viewModel.setCurrentSchemePageDetail((data == null || (hits = data.getHits()) == null) ? null : hits.getPage());
                break;
            default:
                break;
        }
        // Every status is posted, including those that skipped the page update above.
        this.viewModel.getLiveDataList().postValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
