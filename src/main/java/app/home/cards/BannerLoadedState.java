package app.home.cards;

import androidx.recyclerview.widget.PagerSnapHelper;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData;

import java.util.List;

import app.databinding.RecyclerOnlyBinding;
import app.files.SpacingItemDecoration;
import app.helpers.BannerUtilsKt;
import app.ui.ExceptionUtils;
import app.ui.PageIndicatorDecoration;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import common.Outlines;

// class BannerLoadedState holds the banner list
public final class BannerLoadedState extends CommonUiState<ViewDataBinding> {

    /**
     * The list given to the adapter. equals and hashCode depend on it alone.
     */
    public final List<BannerData> banners; // main data Model
    public final PagerSnapHelper snapHelper; // android snap helper object
    /**
     * Starts as a no-op and is read on each bind, so a new value takes effect from the next bind.
     */
    public Function1 onBannerItemClick; // lambda

    /**
     * Layout Id getter
     * @return Int id of the @layout/recycler_only.xml
     */
    @Override
    public int layoutId() {
        return R.layout.recycler_only;
    }

    /**
     * this method binds the recycler view data
     * @param viewDataBinding : binding base binding class
     */
    @Override
    public void bind(ViewDataBinding viewDataBinding) {
        bind((RecyclerOnlyBinding) viewDataBinding);
    }


    /**
     * this method binds the recycler view data
     * @param binding : binding base binding class
     */
    public void bind(RecyclerOnlyBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        RecyclerView recyclerView = binding.recyclerView;
        // A new horizontal layout manager is set on every bind.
        recyclerView.setLayoutManager(
                new LinearLayoutManager(
                        recyclerView.getContext(),
                        RecyclerView.HORIZONTAL,
                        false
                )
        );

        // adding item decoration object
        if(recyclerView.getItemDecorationCount() < 2){
            // Both decorations are added only while fewer than two are present, so rebinding the
            // same view does not stack them.
            recyclerView.addItemDecoration(new PageIndicatorDecoration());
            // for the banner spacing
            recyclerView.addItemDecoration(new SpacingItemDecoration(
                    (int) recyclerView.getResources().getDimension(R.dimen.moderate_x05)
            ));
        }
        // Any exception from attaching is logged, so the adapter below is still set.
        try {
            snapHelper.attachToRecyclerView(recyclerView);
        } catch (Exception exp) {
            ExceptionUtils.printException(exp);
        }
        List<BannerData> listOfData = banners;
        BannerUtilsKt.collectionSortListById(listOfData);

        // adapter bind with the recycler view
        BannerAdapter adapter = new BannerAdapter(onBannerItemClick);
        // A new adapter is made on every bind, so it picks up the current onBannerItemClick.
        adapter.submitList(listOfData);
        recyclerView.setAdapter(adapter);
    }

    /**
     * main constructor
     * @param banners : banner list
     */
    public BannerLoadedState(List<BannerData> banners) {
        super(null);
        Intrinsics.checkNotNullParameter(banners, "banners");
        this.banners = banners;
        this.snapHelper = new PagerSnapHelper();
        // The no-op default keeps the adapter from ever getting a null callback.
        this.onBannerItemClick = IgnoreBannerCallback.INSTANCE;
    }

    /**
     * checks this banner loaded State can be replaced with other banner placeholder shimmer state
     * @param mainUI : compare to other Ui state
     * @return : true : if can be replaced otherwise false
     */
    @Override
    public boolean canBeReplacedWith(MainUI<? extends ViewDataBinding> mainUI) {
        Intrinsics.checkNotNullParameter(mainUI, "state");
        // Only a banner shimmer may take this slot's place.
        return mainUI instanceof BannerShimmerState;
    }

    /**
     *  This the equality method and returns true if the other object is equal
     * @param object : compare to other object
     * @return : true if the object is same otherwise returns false
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Equality compares the banner lists only. The click callback is ignored.
        return (object instanceof BannerLoadedState) &&
                Intrinsics.areEqual(this.banners, ((BannerLoadedState) object).banners);
    }

    /**
     * computes and returns the hash code value for this object
     * @return : hashcode value of this object
     */
    @Override
    public int hashCode() {
        return this.banners.hashCode();
    }

    /**
     * java re-implementation of to string method
     * @return : String contatainer
     */
    @Override
    public String toString() {
        return Outlines.appendAndBuild(new StringBuilder("Loaded(banners="), this.banners, ")");
    }

    /**
     * setter for the onBannerItemClick
     * @param onBannerItemClick : lambda for the banner item click
     */
    public final void setOnBannerItemClick(Function1 onBannerItemClick) {
        Intrinsics.checkNotNullParameter(onBannerItemClick, "<set-?>");
        this.onBannerItemClick = onBannerItemClick;
    }
}
