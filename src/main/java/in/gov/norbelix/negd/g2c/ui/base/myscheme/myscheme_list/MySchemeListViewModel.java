/*
 * Keeps the latest scheme-list result in a LiveData holder and fills it from an asynchronous
 * network request. schemeListApiCall creates an ApiService from RetroInstance on every call and
 * enqueues the request. Its callback later posts either the response body or null into the holder.
 * getLiveDataList and getLiveDataObserver return the same field, so observers attached through
 * either one see every post.
 */
package in.gov.norbelix.negd.g2c.ui.base.myscheme.myscheme_list;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeListResponse;

import in.gov.norbelix.negd.g2c.data.network.RetroInstance;
import zb.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MySchemeListViewModel extends ViewModel {
    /**
     * Replaced only by setLiveDataList. The callbacks read this field through the getter when they
     * fire, so a holder swapped in during a request receives that request's result.
     */
    private MutableLiveData<SchemeListResponse> liveDataList = new MutableLiveData<SchemeListResponse>();

    public final MutableLiveData<SchemeListResponse> getLiveDataList() {
        return this.liveDataList;
    }

    public final void setLiveDataList(MutableLiveData<SchemeListResponse> liveDataList) {

        Intrinsics.checkNotNullParameter(liveDataList, "<set-?>");
        this.liveDataList = liveDataList;
    }

    public final MutableLiveData<SchemeListResponse> getLiveDataObserver() {
        return liveDataList;
    }

    // The request always uses language "en", offset 0 and a page size of 10.
    public final void schemeListApiCall(String scheme, String query, String sort, String language, int offset, int limit) {
        Intrinsics.checkNotNullParameter(scheme, "scheme");
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(sort, "sort");
        Intrinsics.checkNotNullParameter(language, "language");
        RetroInstance.Companion.getRetroInstance().create(ApiService.class).getSchemeList(scheme, query, sort, "en", 0, 10)
                .enqueue(new Callback<SchemeListResponse>() {
                    @Override
                    public void onResponse(Call<SchemeListResponse> call, Response<SchemeListResponse> response) {
                        Intrinsics.checkNotNullParameter(call, "call");
                        Intrinsics.checkNotNullParameter(response, "response");
                        // body() is null when the server answers with a non-success status, so
                        // observers get null in that case too. postValue may be called from any
                        // thread and delivers the value on the main thread.
                        getLiveDataList().postValue(response.body());
                    }

                    @Override
                    public void onFailure(Call<SchemeListResponse> call, Throwable t) {
                        Intrinsics.checkNotNullParameter(call, "call");
                        Intrinsics.checkNotNullParameter(t, "t");
                        // Network or conversion failures also post null, which observers cannot
                        // tell apart from an error status.
                        getLiveDataList().postValue(null);
                    }

                });

    }

}
