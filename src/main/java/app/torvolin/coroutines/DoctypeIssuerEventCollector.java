package app.torvolin.coroutines;

import in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.SearchViewModel;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import androidx.paging.PagingData;

public final class DoctypeIssuerEventCollector implements FlowCollector {
    public final SearchViewModel viewModel;

    public DoctypeIssuerEventCollector(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // Bridge for the raw FlowCollector interface
    @Override
    public Object emit(Object value, Continuation continuation) {
        // Values other than PagingData fail this cast with ClassCastException.
        return emit((PagingData) value, continuation);
    }

    /**
     * Wraps each value in a DoctypeIssuersLoaded for the view model's flow. A suspended emit returns
     * the marker so this call suspends too; otherwise it returns Unit.
     */
    public final Object emit(PagingData data, Continuation<? super Unit> continuation) {
        Object result = this.viewModel.get_doctypeIssuerEventsStateFlow().emit(new DoctypeIssuersLoaded(data), continuation);
        if(result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }

        return Unit.INSTANCE;
    }
}
