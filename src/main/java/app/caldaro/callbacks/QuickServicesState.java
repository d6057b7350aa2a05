/*
 * Shows the quick service list as a horizontal row. bind sets up the RecyclerView, adds spacing
 * once, and gives a fresh QuickServicesAdapter the list sorted by weight together with the current
 * click handler. equals and hashCode depend only on the list, not on the handler.
 */
package app.caldaro.callbacks;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.quickservices.QuickServiceData;

import java.util.List;

import app.databinding.RecyclerEmptyBinding;
import app.files.SpacingItemDecoration;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.util3.CodeUtilsKt;

public final class QuickServicesState extends QuickServicesUiState<ViewDataBinding> {
    public final List<QuickServiceData> quickServiceList;
    /**
     * Starts as IgnoreQuickServiceCallback.INSTANCE; each bind builds a new adapter from the value
     * stored then, so setOnQuickServiceItemClick must come first for a new handler to be used.
     */
    public kotlin.jvm.functions.Function1 onItemClick;

    public QuickServicesState(List<QuickServiceData> quickServiceList) {
        super(null);
        Intrinsics.checkNotNullParameter(quickServiceList, "quickServiceList");
        this.quickServiceList = quickServiceList;
        onItemClick = IgnoreQuickServiceCallback.INSTANCE;
    }

    @Override
    public int layoutId() {
        return 2131558859;
    }

    @Override
    public void bind(ViewDataBinding binding) {
        bind((RecyclerEmptyBinding) binding);
    }

    public void bind(RecyclerEmptyBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        RecyclerView recyclerView = binding.list;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // If bind runs again on the same RecyclerView, the count check keeps spacing from being
        // added twice. The float dimension is truncated, for example 12.75 becomes 12.
        if (recyclerView.getItemDecorationCount() == 0) {
            float dimension = recyclerView.getResources().getDimension(2131165267);
            recyclerView.addItemDecoration(new SpacingItemDecoration((int) dimension));
        }
        QuickServicesAdapter adapter = new QuickServicesAdapter(this.onItemClick);
        // sortedWith returns a new list and leaves the stored list in its original order; entries
        // with equal weight keep their relative order because the sort is stable.
        adapter.submitList(CollectionsKt.sortedWith(this.quickServiceList, new QuickServiceWeightComparator()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean canBeReplacedWith(MainUI<? extends ViewDataBinding> state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // A second QuickServicesState is not accepted as a replacement.
        return state instanceof QuickServicesShimmerState || state instanceof EmptyState2;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuickServicesState)) {
            return false;
        }
        return Intrinsics.areEqual(this.quickServiceList, ((QuickServicesState) other).quickServiceList);
    }

    public int hashCode() {
        return this.quickServiceList.hashCode();
    }

    public String toString() {
        return CodeUtilsKt.appendListAndString(new StringBuilder("Loaded(quickServiceList="), this.quickServiceList, ")");
    }

    public final void setOnQuickServiceItemClick(kotlin.jvm.functions.Function1 onItemClick) {
        Intrinsics.checkNotNullParameter(onItemClick, "<set-?>");
        this.onItemClick = onItemClick;
    }
}
