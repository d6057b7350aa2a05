/*
 * Collects banner results from a flow and turns each one into a banner carousel item for the
 * dashboard view model. Banners from the response are used, stored and shown only when the status
 * ordinal is 0, data is present and the response code matches one of two codes. Every other case
 * rebuilds the carousel from banners already in the database. The configured item goes to
 * updateMainUIListAndEmitUpdate, and its suspension marker is passed back up.
 */
package dashboard;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.CommonCoreResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerPdData;
import in.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel;

import java.util.List;

import app.api.Resource;
import app.caldaro.callbacks.BannerCarouselItem;
import app.helpers.BannerUtilsKt;
import app.repository.AppRepository;
import app.repository.StorageRepository;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class BannerEmitter implements FlowCollector {
    public final MyUmangDashboardFragmentViewModel viewModel;

    /**
     * Untyped collector entry point; it casts each value to Resource, so a value of any other type
     * throws ClassCastException.
     */
    @Override
    public Object emit(Object obj, Continuation continuation) {
        return emit((Resource) obj, continuation);
    }

    public BannerEmitter(MyUmangDashboardFragmentViewModel myUmangDashboardFragmentViewModel) {
        this.viewModel = myUmangDashboardFragmentViewModel;
    }

    public Object emit(Resource resource, Continuation<? super Unit> continuation) {
        MainUI bannerCarouselItem;
        List bannerList;
        // Only status ordinal 0 reads the response; ordinal 1 and every other ordinal fall back to
        // the database list.
        int ordinal = resource.getStatus().ordinal();
        if (ordinal == 0) {
            // A response with no data still produces a carousel, built from stored banners.
            if (resource.getData() == null) {
                bannerCarouselItem = this.viewModel.configure(new BannerCarouselItem(this.viewModel.getBannerDataFromDb()));
            } else {
                // Codes are compared ignoring case; a code that matches neither value falls to the
                // database branch below.
                if (((CommonCoreResponse) resource.getData()).getMRc() != null && StringsKt.equals(((CommonCoreResponse) resource.getData()).getMRc(), "API0062", true) || StringsKt.equals(((CommonCoreResponse) resource.getData()).getMRc(), "API0064", true)) {
                    List<BannerData> bannerDataListNew = ((BannerPdData) ((CommonCoreResponse) resource.getData()).getMPd()).getBannerDataListNew();
                    // A null banner list from the payload is replaced by an empty list here and in
                    // the two reads below, so storing and showing never receive null.
                    BannerUtilsKt.updateBannerType(bannerDataListNew == null ? CollectionsKt.emptyList() : bannerDataListNew, "1");
                    // The repository is cast to AppRepository to store the banners under the same
                    // type value passed to updateBannerType.
                    StorageRepository storageRepository = this.viewModel.getStorageRepository();
                    List<BannerData> storedBanners = ((BannerPdData) ((CommonCoreResponse) resource.getData()).getMPd()).getBannerDataListNew();
                    List list = storedBanners == null ? CollectionsKt.emptyList() : storedBanners;
                    ((AppRepository) storageRepository).insertAllBanners("1", list);
                    MyUmangDashboardFragmentViewModel myUmangDashboardFragmentViewModel = this.viewModel;
                    List<BannerData> shownBanners = ((BannerPdData) ((CommonCoreResponse) resource.getData()).getMPd()).getBannerDataListNew();
                    if (shownBanners == null) {
                        bannerList = CollectionsKt.emptyList();
                    } else {
                        bannerList = shownBanners;
                    }
                    bannerCarouselItem = myUmangDashboardFragmentViewModel.configure(new BannerCarouselItem(bannerList));
                } else {
                    bannerCarouselItem = this.viewModel.configure(new BannerCarouselItem(this.viewModel.getBannerDataFromDb()));
                }
            }
        } else if (ordinal != 1) {
            bannerCarouselItem = this.viewModel.configure(new BannerCarouselItem(this.viewModel.getBannerDataFromDb()));
        } else {
            bannerCarouselItem = this.viewModel.configure(new BannerCarouselItem(this.viewModel.getBannerDataFromDb()));
        }
        Object objUpdateMainUIListAndEmitUpdate = this.viewModel.updateMainUIListAndEmitUpdate(bannerCarouselItem, continuation);
        // When the update suspends, its suspended marker is returned so the caller resumes later;
        // otherwise the result becomes Unit.
        if (objUpdateMainUIListAndEmitUpdate != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            objUpdateMainUIListAndEmitUpdate = Unit.INSTANCE;
        }
        return objUpdateMainUIListAndEmitUpdate == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objUpdateMainUIListAndEmitUpdate : Unit.INSTANCE;
    }
}
