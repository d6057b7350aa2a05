/*
 * Handles banner responses from a flow and always posts a success to the view model's banner
 * LiveData, never an error. Only a success whose response code matches one of two accepted codes
 * uses the fresh payload: that list is tagged with banner type "5", stored in the repository under
 * the same type, then posted. Every other outcome falls back to banners read from the local
 * database, including null data, a null or different code, an error, or any other status.
 */
package app.scheme.dashboard;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.CommonCoreResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerPdData;
import in.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel;

import java.util.List;

import app.repository.AppRepository;

import app.api.Resource;
import app.api.SuccessResource;

import app.helpers.BannerUtilsKt;

public final class BannerCollector implements kotlinx.coroutines.flow.FlowCollector {
	public final SchemeDashboardViewModel viewModel;

	@Override
	public Object emit(Object value, kotlin.coroutines.Continuation $completion) {
		return emit((Resource) value, $completion);
	}

	public final Object emit(Resource resource, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
		switch (resource.getStatus().ordinal()) {
			case 0: // success
				CommonCoreResponse commonResponse = (CommonCoreResponse) resource.getData();
				if (commonResponse == null) {
					this.viewModel.getLiveDataBannerList().postValue(new SuccessResource(this.viewModel.getBannerDataFromDb()));
				} else {
					// Matching ignores case, and a null code falls back. For example "api0064" is
					// non-null and is not "API0062", so the first test passes; the second test is
					// then false, so the payload branch runs.
					if ((((CommonCoreResponse) resource.getData()).getMRc() == null || !kotlin.text.StringsKt.equals(((CommonCoreResponse) resource.getData()).getMRc(), "API0062", true)) && !kotlin.text.StringsKt.equals(((CommonCoreResponse) resource.getData()).getMRc(), "API0064", true)) {
						this.viewModel.getLiveDataBannerList().postValue(new SuccessResource(this.viewModel.getBannerDataFromDb()));
					} else {
						List<BannerData> it = ((BannerPdData) ((CommonCoreResponse) resource.getData()).getMPd()).getBannerDataListNew();
						List<BannerData> bannerList;
						// A missing banner list becomes an empty list, which is still stored and
						// posted.
						if (it == null) {
							bannerList = kotlin.collections.CollectionsKt.emptyList();
						} else {
							bannerList = it;
						}

						BannerUtilsKt.updateBannerType(bannerList, "5");
						((AppRepository) this.viewModel.getStorageRepository()).insertAllBanners("5", bannerList);
						this.viewModel.getLiveDataBannerList().postValue(new SuccessResource(bannerList));
					}
				}
				break;
			case 1:
				this.viewModel.getLiveDataBannerList().postValue(new SuccessResource(this.viewModel.getBannerDataFromDb()));
				break;
			default:
				this.viewModel.getLiveDataBannerList().postValue(new SuccessResource(this.viewModel.getBannerDataFromDb()));
				break;
		}

		return kotlin.Unit.INSTANCE;
	}

	public BannerCollector(SchemeDashboardViewModel viewModel) {
		this.viewModel = viewModel;
	}
}
