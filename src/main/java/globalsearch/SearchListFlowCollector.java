/*
 * Forwards a search flow's results into the view model's live data. A status 0 result with data
 * goes to searchListLiveData. A status 0 result without data, or a status 1 result, posts its
 * error code, or null, to errorDataList. Other statuses post nothing.
 */
package globalsearch;

import androidx.lifecycle.MutableLiveData;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse;
import in.gov.norbelix.negd.g2c.kotlin.ui.globalSearch.GlobalSearchViewModel;

import app.api.Resource;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SearchListFlowCollector implements FlowCollector<Resource<?>> {
    public final GlobalSearchViewModel viewModel;

    public final Object emit(Resource<?> resource, Continuation<? super Unit> continuation) {
        // Status 0 carries the search result, status 1 an error.
        if (resource.getStatus().ordinal() == 0) {
            // A status 0 result with null data is reported like an error, so observers of
            // errorDataList see it rather than an empty search list.
            if (resource.getData() != null) {
                MutableLiveData searchListLiveData = this.viewModel.getSearchListLiveData();
                Object searchList = resource.getData();
                Intrinsics.checkNotNull(searchList);
                searchListLiveData.postValue(searchList);
            } else {
                MutableLiveData<Integer> errorDataList = this.viewModel.getErrorDataList();
                ErrorApiResponse errorApiResponse = resource.getErrorApiResponse();
                errorDataList.postValue(errorApiResponse != null ? Boxing.boxInt(errorApiResponse.getErrorCode()) : null);
            }
        } else if (resource.getStatus().ordinal() == 1) {
            MutableLiveData<Integer> errorDataList = this.viewModel.getErrorDataList();
            ErrorApiResponse errorApiResponse = resource.getErrorApiResponse();
            errorDataList.postValue(errorApiResponse != null ? Boxing.boxInt(errorApiResponse.getErrorCode()) : null);
        }
        // Returns Unit.INSTANCE without suspending; postValue hands each value to the live data
        // for delivery on the main thread.
        return Unit.INSTANCE;
    }

    public SearchListFlowCollector(GlobalSearchViewModel globalSearchViewModel) {
        this.viewModel = globalSearchViewModel;
    }
}
