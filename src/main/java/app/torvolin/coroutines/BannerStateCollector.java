/*
 * Turns each banner Resource received from a flow into a banner UI state and hands it to the view
 * model. When the status has ordinal 0, the response code matches one of two accepted codes, and
 * the response holds data, the received banner list is retyped, stored through the view model's
 * storage repository and shown. Every other outcome rebuilds the state from the banners the view
 * model reads from its database. Both paths pass through configureBanners before
 * updateMainUIListAndEmitUpdate, whose suspension marker is returned to the caller.
 */
package app.torvolin.coroutines;

import app.api.Resource;
import app.helpers.BannerUtilsKt;
import banner.LoadedState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.CommonCoreResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerPdData;
import in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel;
import kotlin.text.StringsKt;

import java.util.List;

public final class BannerStateCollector implements FlowCollector {
    /**
     * Supplies the storage repository, the database banners, banner configuration and the final UI
     * update; it is used on every emission.
     */
    public final TorvoLinViewModel viewModel;

    public BannerStateCollector(TorvoLinViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return emit((Resource) value, continuation);
    }

    public final Object emit(Resource response, Continuation<? super Unit> continuation) {
        LoadedState uiState;
        // status ordinal 0 carries a response; every other status falls back to the cached banners
        switch (response.getStatus().ordinal()) {
            case 0:
                if (response.getData() != null) {
                    // Code matching ignores case, so "api0064" is accepted like the upper-case
                    // form; a response with neither code takes the database fallback.
                    if ((((CommonCoreResponse) response.getData()).getMRc() != null
                            && StringsKt.equals(((CommonCoreResponse) response.getData()).getMRc(), "API0062", true)) ||
                            StringsKt.equals(((CommonCoreResponse) response.getData()).getMRc(), "API0064", true)) {
                        List<BannerData> lst = ((BannerPdData) ((CommonCoreResponse) response.getData()).getMPd()).getBannerDataListNew();
                        // A null list becomes an empty list, so the type update, the insert and
                        // the state never receive null.
                        List<BannerData> bannerData = lst == null ? CollectionsKt.emptyList() : lst;
                        BannerUtilsKt.updateBannerType(bannerData, "4");
                        List<BannerData> storedList = ((BannerPdData) ((CommonCoreResponse) response.getData()).getMPd()).getBannerDataListNew();
                        // Persists the received banners under the same type value that
                        // updateBannerType was given just above.
                        viewModel.getStorageRepository().insertAllBanners("4", storedList == null ? CollectionsKt.emptyList() : storedList);
                        List<BannerData> bannerData2 = ((BannerPdData) ((CommonCoreResponse) response.getData()).getMPd()).getBannerDataListNew();
                        bannerData = bannerData2 == null ? CollectionsKt.emptyList() : bannerData2;
                        // The state is built from the list read again from the response, with null
                        // mapped to empty as before.
                        uiState = viewModel.configureBanners(new LoadedState(bannerData));
                    } else {
                        uiState = viewModel.configureBanners(new LoadedState(viewModel.getBannerDataFromDb()));
                    }
                } else {
                    uiState = viewModel.configureBanners(new LoadedState(viewModel.getBannerDataFromDb()));
                }
                break;
            case 1:
                uiState = viewModel.configureBanners(new LoadedState(viewModel.getBannerDataFromDb()));
                break;
            default:
                uiState = viewModel.configureBanners(new LoadedState(viewModel.getBannerDataFromDb()));
                break;
        }
        // This call may suspend; returning COROUTINE_SUSPENDED lets the coroutine machinery resume
        // this collector later, otherwise Unit reports that the emission finished.
        Object emit = viewModel.updateMainUIListAndEmitUpdate(uiState, continuation);
        if (emit == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return emit;
        }
        return Unit.INSTANCE;
    }
}
