/*
 * UI state for a loaded, horizontally paging banner carousel. bind gives the RecyclerView a
 * horizontal LinearLayoutManager, indicator and spacing decorations and a PagerSnapHelper, then
 * sorts the banners and submits them to a new BannerAdapter wired to onBannerItemClick. Call
 * setOnBannerItemClick before bind, because the adapter captures the callback when bind runs.
 * Equality and hashing use only the banner list, and only a ShimmerState may replace this state.
 */
package banner;

import androidx.recyclerview.widget.PagerSnapHelper;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.files.SpacingItemDecoration;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.PageIndicatorDecoration;

import app.databinding.RecyclerOnlyBinding;

import app.helpers.BannerUtilsKt;

import app.util3.CodeUtilsKt;

public final class LoadedState extends UiState<ViewDataBinding> {
    public final List banners;
    public final PagerSnapHelper snapHelper;
    /**
     * Not final, so it can be set after construction; each bind reads the value current at that
     * moment.
     */
    public Function1 onBannerItemClick;

    public final void setOnBannerItemClick(Function1 onBannerItemClick) {
        Intrinsics.checkNotNullParameter(onBannerItemClick, "<set-?>");
        this.onBannerItemClick = onBannerItemClick;
    }

    @Override
    public String toString() {
        return CodeUtilsKt.appendListAndString(new StringBuilder("Loaded(banners="), this.banners, ")");
    }

    /**
     * Only banners is used, matching equals; the click callback and snap helper play no part.
     */
    @Override
    public int hashCode() {
        return this.banners.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof LoadedState)) {
            return false;
        } else {
            LoadedState otherState = (LoadedState)other;
            return Intrinsics.areEqual(this.banners, otherState.banners);
        }
    }

    @Override
    public int layoutId() {
        return 2131558857;
    }

    public void bind(RecyclerOnlyBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(),  0, false));
        // Once both decorations are added the count reaches 2, so later binds on the same
        // RecyclerView skip this block.
        if(recyclerView.getItemDecorationCount() < 2) {
            recyclerView.addItemDecoration(new PageIndicatorDecoration());
            int space = (int)recyclerView.getResources().getDimension(2131165267);
            recyclerView.addItemDecoration(new SpacingItemDecoration(space));
        }

        // Makes each fling settle with a single banner snapped into place as a page.
        this.snapHelper.attachToRecyclerView(recyclerView);
        // sortedBanners is the same list object as banners, so any reordering done by
        // collectionSortListById also changes this state's list and what toString and equals see.
        List sortedBanners = this.banners;
        BannerUtilsKt.collectionSortListById(sortedBanners);
        // A new adapter on every bind, so it uses whichever click callback was set before this
        // call.
        BannerAdapter adapter = new BannerAdapter(this.onBannerItemClick);
        adapter.submitList(sortedBanners);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void bind(ViewDataBinding binding) {
        bind((RecyclerOnlyBinding)binding);
    }

    @Override
    public boolean canBeReplacedWith(MainUI<? extends ViewDataBinding> state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Only a ShimmerState may take this state's place; any other state, including another
        // LoadedState, gives false.
        return state instanceof ShimmerState;
    }

    public LoadedState(List<BannerData> banners) {
        super((DefaultConstructorMarker)null);
        Intrinsics.checkNotNullParameter(banners, "banners");
        this.banners = banners;
        this.snapHelper = new PagerSnapHelper();
        // Default click handler until setOnBannerItemClick replaces it.
        this.onBannerItemClick = BannerDataNoOp.Companion.getNoOpInstance();
    }
}
