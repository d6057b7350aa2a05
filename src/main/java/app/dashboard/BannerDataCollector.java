/*
 * Turns each banner resource emitted by a flow into a dashboard card update on the shared view
 * model. It starts from the banners the view model reads from the database. When a data status
 * carries one of two accepted result codes, it tags the fresh banners with type "3", stores them
 * through the repository and shows them instead. An empty result yields the placeholder card;
 * otherwise a configured loaded-banner card is pushed through the view model.
 */
package app.dashboard;

import app.api.Resource;
import app.helpers.BannerUtilsKt;
import app.home.cards.BannerLoadedState;
import app.home.cards.PlaceholderState;
import app.repository.AppRepository;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.CommonCoreResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerPdData;
import in.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel;
import java.util.List;
import kotlin.text.StringsKt;

public final class BannerDataCollector implements FlowCollector<Resource<? extends CommonCoreResponse<BannerPdData>>> {
    public final ServiceDashboardViewModel viewModel;

    @Override
    public Object emit(Resource<? extends CommonCoreResponse<BannerPdData>> resource,
                       Continuation<? super Unit> continuation) {
        // A null database result is treated as an empty list, so the later isEmpty check cannot
        // fail.
        List<BannerData> bannerData = viewModel.getBannerDataFromDb();

        if(bannerData == null)
            bannerData = CollectionsKt.emptyList();

        // status ordinal 0 is the state that carries data
        if (resource.getStatus().ordinal() == 0 &&
                resource.getData() != null &&
                (
                        (resource.getData().getMRc() != null &&
                                StringsKt.equals(resource.getData().getMRc(), "API0062", true))
                || StringsKt.equals(resource.getData().getMRc(), "API0064", true)
                )
        ) {
            // If the response holds no list, an empty one is saved and used, so the cached banners
            // are replaced and the placeholder card is shown.
            List<BannerData> bannerDataListNew = ((BannerPdData)resource.getData().getMPd()).getBannerDataListNew();
            if (bannerDataListNew == null) {
                bannerDataListNew = CollectionsKt.emptyList();
            }

            BannerUtilsKt.updateBannerType(bannerDataListNew, "3");
            AppRepository repository = (AppRepository)this.viewModel.getStorageRepository();

            repository.insertAllBanners("3", bannerDataListNew);

            bannerData = bannerDataListNew;
        }

        Object result;
        if (bannerData.isEmpty())
                result = viewModel.updateMainUIListAndEmitUpdate(PlaceholderState.DEFAULT, continuation);
        else
            result = viewModel.updateMainUIListAndEmitUpdate(
                    viewModel.configure(new BannerLoadedState(bannerData)),
                    continuation);


        // The suspension marker is returned untouched so the caller can resume later; any finished
        // result is reported as Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public BannerDataCollector(ServiceDashboardViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
