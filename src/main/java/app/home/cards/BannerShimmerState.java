package app.home.cards;

import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Shimmer;

import app.databinding.ShimmerBinding7;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loading placeholder for the banner slot. It binds no data and only runs the shimmer animation.
 */
public final class BannerShimmerState extends CommonUiState<ViewDataBinding> implements Shimmer  {

    // static instance of banner shimmer class
    public static final BannerShimmerState DEFAULT = new BannerShimmerState(null);

    /**
     * returns the layout Id
     * @return : int id of the layout resource
     */
    @Override
    public int layoutId() {
        return R.layout.item_banners_shimmer;
    }

    /**
     * binds the shimmer layout
     * @param viewDataBinding : base viewDataBinding
     */
    @Override
    public void bind(final ViewDataBinding viewDataBinding) {
        bind((ShimmerBinding7) viewDataBinding);
    }

    /**
     * binds the shimmer layout
     * @param binding : binding to shimmer layout base binding
     */
    public void bind(ShimmerBinding7 binding) {
        // Nothing to bind, because the layout is static.
        Intrinsics.checkNotNullParameter(binding, "binding");
    }


    /**
     * checks this banner could be replaced with other
     * @param mainUI : Other base class of the banner state
     * @return : true if this could be replaced otherwise returns false
     */
    @Override
    public boolean canBeReplacedWith(MainUI<? extends ViewDataBinding> mainUI) {
        Intrinsics.checkNotNullParameter(mainUI, "state");
        // A loaded banner list, another shimmer or a placeholder may replace this state.
        return (mainUI instanceof BannerLoadedState) ||
                (mainUI instanceof BannerShimmerState ) ||
                (mainUI instanceof PlaceholderState);
    }

    /**
     * stops the shimmer layout
     * @param viewDataBinding : base binding class
     *
     */
    @Override
    public <T extends ViewDataBinding> void stopShimmer(T viewDataBinding) {
        Intrinsics.checkNotNullParameter(viewDataBinding, "binding");
        // A binding of another type is ignored, so a mismatched layout is never cast.
        if(viewDataBinding instanceof ShimmerBinding7) {
            ((ShimmerBinding7) viewDataBinding).shimmerLayout.stopShimmer();
        }
    }

    /**
     * starts the shimmer layout
     * @param viewDataBinding : base binding class
     *
     */
    @Override
    public <T extends ViewDataBinding> void startShimmer(T viewDataBinding) {
        Intrinsics.checkNotNullParameter(viewDataBinding, "binding");
        // A binding of another type is ignored here as well.
        if(viewDataBinding instanceof ShimmerBinding7) {
            ((ShimmerBinding7) viewDataBinding).shimmerLayout.startShimmer();
        }
    }

    /**
     * main constructor
     * @param defaultConstructorMarker : empty constructor
     */
    public BannerShimmerState(DefaultConstructorMarker defaultConstructorMarker) {
        // The marker is passed up and not used.
        super(defaultConstructorMarker);
    }
}
