/*
 * Flow collector that wraps each PagingData value in an IssuersLoaded event. It emits that event
 * into the search view model's search-screen state flow and passes any suspension back to its
 * caller.
 */
package app.torvolin.coroutines;

import in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.SearchViewModel;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import androidx.paging.PagingData;

public final class SearchScreenEventCollector implements FlowCollector {
    /**
     * View model whose flow receives every wrapped value.
     */
    public final SearchViewModel viewModel;

    public SearchScreenEventCollector(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // Bridge for the raw FlowCollector interface
    @Override
    public Object emit(Object value, Continuation continuation) {
        // Values other than PagingData fail this cast with ClassCastException.
        return emit((PagingData) value, continuation);
    }

    public final Object emit(PagingData data, Continuation<? super Unit> continuation) {
        // Each PagingData gets a fresh IssuersLoaded before it is emitted.
        Object result = this.viewModel.get_searchScreenEventsStateFlow().emit(new IssuersLoaded(data), continuation);
        // A suspended emit returns the suspension marker, which is handed back so this call
        // suspends as well. Otherwise emission is done and Unit is returned.
        if(result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }

        return Unit.INSTANCE;
    }
}
