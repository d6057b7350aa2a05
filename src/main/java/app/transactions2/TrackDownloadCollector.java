/*
 * Collects track and download responses from a flow. For the status whose ordinal is 0, it appends
 * the returned entries to the view model's list and posts that list through its LiveData. Other
 * statuses, a missing body and a missing data list leave the list untouched. It never suspends and
 * always returns Unit.
 */
package app.transactions2;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.api.Resource;
import app.ui.ExceptionUtils;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.InternalApiResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionTrackDownloadResponse;
import in.gov.norbelix.negd.g2c.kotlin.ui.applications.list.services.TransactionListFragmentViewModel;

import java.util.List;

public final class TrackDownloadCollector implements FlowCollector<Resource<InternalApiResponse<List<TransactionTrackDownloadResponse>>>> {
    public final TransactionListFragmentViewModel viewModel;

    public TrackDownloadCollector(TransactionListFragmentViewModel transactionListFragmentViewModel) {
        this.viewModel = transactionListFragmentViewModel;
    }

    @Override
    public Object emit(Resource<InternalApiResponse<List<TransactionTrackDownloadResponse>>> resource, Continuation<? super Unit> continuation) {
        TransactionListFragmentViewModel transactionListFragmentViewModel = viewModel;
        // Only the status at ordinal 0 is handled, so this check depends on the order in which the
        // enum declares its values.
        if (resource.getStatus().ordinal() == 0) {
            try {
                if (resource.getData() != null && resource.getData().getData() != null) {
                    List<TransactionTrackDownloadResponse> transactionTrackDownloadList = transactionListFragmentViewModel.getTransactionTrackDownloadList();
                    List<TransactionTrackDownloadResponse> data = resource.getData().getData();
                    if (data == null) {
                        data = CollectionsKt.emptyList();
                    }
                    // Entries are appended, not replaced. A successful emission of two items after
                    // one of three leaves five in the list.
                    transactionTrackDownloadList.addAll(data);
                    // postValue may be called off the main thread, where a flow collector can run.
                    transactionListFragmentViewModel.getTransactionTrackDownloadListLiveData().postValue(transactionListFragmentViewModel.getTransactionTrackDownloadList());
                }
            } catch (Exception e) {
                ExceptionUtils.printException(e);
            }
        }
        return Unit.INSTANCE;
    }
}
