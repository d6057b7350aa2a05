/*
 * Fetches one scheme's details by slug and language and exposes the result through a LiveData
 * holder. schemeDetailApiCall enqueues the request on a fresh ApiService from RetroInstance, and
 * the callback posts the response body, or null on failure. Both getters return the same holder.
 */
package in.gov.norbelix.negd.g2c.ui.base.myscheme.scheme_detail;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import in.gov.norbelix.negd.g2c.data.network.RetroInstance;
import zb.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SchemeDetailViewModel extends ViewModel {
    private MutableLiveData<SchemeListDetailResponse> liveDataList = new MutableLiveData<SchemeListDetailResponse>();

    public final MutableLiveData<SchemeListDetailResponse> getLiveDataList() {
        return this.liveDataList;
    }

    public final void setLiveDataList(MutableLiveData<SchemeListDetailResponse> liveDataList) {

        // A null argument throws before the holder is replaced. After a replacement, observers
        // left on the old holder stop receiving results.
        Intrinsics.checkNotNullParameter(liveDataList, "<set-?>");
        this.liveDataList = liveDataList;
    }

    public final MutableLiveData<SchemeListDetailResponse> getLiveDataObserver() {
        return liveDataList;
    }

    public final void schemeDetailApiCall(String slug, String lan) {
        Intrinsics.checkNotNullParameter(slug, "slug");
        Intrinsics.checkNotNullParameter(lan, "lan");
        // Unlike the list call, slug and lan are passed through unchanged. The method returns at
        // once, and the result arrives later in a callback.
        RetroInstance.Companion.getRetroInstance().create(ApiService.class).getSchemeDetail(slug, lan)
                .enqueue(new Callback<SchemeListDetailResponse>() {
                    @Override
                    public void onResponse(Call<SchemeListDetailResponse> call, Response<SchemeListDetailResponse> response) {
                        Intrinsics.checkNotNullParameter(call, "call");
                        Intrinsics.checkNotNullParameter(response, "response");
                        // A non-success status leaves body() null, so observers get null here just
                        // as they do on failure.
                        getLiveDataList().postValue(response.body());
                    }

                    @Override
                    public void onFailure(Call<SchemeListDetailResponse> call, Throwable t) {
                        Intrinsics.checkNotNullParameter(call, "call");
                        Intrinsics.checkNotNullParameter(t, "t");
                        getLiveDataList().postValue(null);
                    }

                });

    }

}
