/*
 * Fetches document data for a list id through Retrofit and publishes the result in a LiveData for
 * observers. documentApiCall enqueues the request asynchronously, and its callback posts either
 * the parsed body or null into the LiveData. getLiveDataList and getLiveDataObserver both return
 * that same LiveData.
 */
package in.gov.norbelix.negd.g2c.ui.base.myscheme.scheme_detail.fragment.document;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import network.DocumentApi;
import in.gov.norbelix.negd.g2c.data.network.RetroInstance;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final public class DocumentViewModel extends ViewModel {

    private MutableLiveData<DocumentResponse> liveDataList = new MutableLiveData<>();

    public final MutableLiveData<DocumentResponse> getLiveDataList() {
        return this.liveDataList;
    }

    /**
     * Observers on the previous LiveData stop receiving results. A pending call posts to the new
     * one, because the callback reads the field only when the call completes.
     */
    public final void setLiveDataList(MutableLiveData<DocumentResponse> liveDataList) {
        Intrinsics.checkNotNullParameter(liveDataList, "<set-?>");
        this.liveDataList = liveDataList;
    }

    public final void documentApiCall(String listId) {
        Intrinsics.checkNotNullParameter(listId, "listId");
        RetroInstance.Companion.getRetroInstance().create(DocumentApi.class).getDocument(listId).enqueue(new Callback<DocumentResponse>() {
            public void onResponse(Call<DocumentResponse> call, Response<DocumentResponse> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // postValue can be called from any thread. Retrofit's body() is null for a non-2xx
                // response, so observers also receive null in that case.
                getLiveDataList().postValue(response.body());
            }

            public void onFailure(Call<DocumentResponse> call, Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                getLiveDataList().postValue(null);
            }
        });
    }

    public final MutableLiveData<DocumentResponse> getLiveDataObserver() {
        return this.liveDataList;
    }

}
