package app.home.cards;

import android.content.res.Resources;

import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Shimmer;

import app.databinding.ShimmerHeaderBinding2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shimmer header shown while the section titled recently_used_service loads.
 */
public final class ServiceLoadingState extends CountTextRootState<ViewDataBinding> implements Shimmer  {


    /**
     * This state holds no data, so one shared instance serves every use.
     */
    public static final ServiceLoadingState DEFAULT = new ServiceLoadingState(null);

    /**
     * get the layout id from the @layout/shimmer_header
     * @return : int constant of layout resources
     */
    @Override
    public int layoutId() {
        return R.layout.shimmer_header_text;
    }

    /**
     * binding method for the base binding class
     * @param viewDataBinding :base binding class
     */
    @Override
    public void bind(ViewDataBinding viewDataBinding) {
        bind((ShimmerHeaderBinding2) viewDataBinding);
    }

    /**
     * this method binds the data and style with the header shimmer layout
     * @param binding : Shimmer header binding
     */
    public void bind(ShimmerHeaderBinding2 binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Resources resources = binding.getRoot().getResources();
        // The header text is read from resources on each bind, so it follows the current locale.
        binding.setHeader(resources.getString(R.string.recently_used_service));
    }

    /**
     * checks this could replaced other
     * @param mainUI :Other base class of service loaded State
     * @return : true if it could be replaced otherwise returns false
     */
    @Override
    public boolean canBeReplacedWith(MainUI<? extends ViewDataBinding> mainUI) {
        Intrinsics.checkNotNullParameter(mainUI, "state");
        // Only a loaded, empty or loading services state may replace this state.
        return (mainUI instanceof LoadedServicesState) || (mainUI instanceof ServiceEmptyState)|| (mainUI instanceof ServiceLoadingState);
    }

    /**
     * start the shimmer animation
     * @param viewDataBinding : base binding class
     */
    @Override
    public <T extends ViewDataBinding> void startShimmer(T viewDataBinding) {
        Intrinsics.checkNotNullParameter(viewDataBinding, "binding");
        // A binding of another type is ignored, so nothing is cast.
        if (viewDataBinding instanceof ShimmerHeaderBinding2) {
            ((ShimmerHeaderBinding2) viewDataBinding).shimmerLayout.startShimmer();
        }
    }

    /**
     * stop the shimmer animation of the loading
     * @param viewDataBinding : binding class
     */
    @Override
    public <T extends ViewDataBinding> void stopShimmer(T viewDataBinding) {
        Intrinsics.checkNotNullParameter(viewDataBinding, "binding");
        // A binding of another type is ignored here as well.
        if(viewDataBinding instanceof ShimmerHeaderBinding2) {
            ((ShimmerHeaderBinding2) viewDataBinding).shimmerLayout.stopShimmer();
        }
    }

    /**
     * main constructor
     * @param defaultConstructorMarker :constructor
     */
    public ServiceLoadingState(DefaultConstructorMarker defaultConstructorMarker) {
        // The marker is passed up and not used.
        super(defaultConstructorMarker);
    }

}
