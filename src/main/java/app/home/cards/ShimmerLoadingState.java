/*
 * Singleton placeholder for the category-loading slot: it inflates shimmer_header, titles it with
 * the browse_categories string and starts or stops the shimmer animation through the Shimmer
 * methods. It may give way to LoadedCategoriesState, FailedState, EmptyLoadingState or another
 * ShimmerLoadingState, the same set FailedState accepts.
 */
package app.home.cards;

import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Shimmer;

import app.databinding.ShimmerHeaderBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShimmerLoadingState extends MainUiDefaults<ViewDataBinding> implements Shimmer {
    /**
     * No fields, so a single shared instance is used.
     */
    public static final ShimmerLoadingState INSTANCE = new ShimmerLoadingState(null);

    public ShimmerLoadingState(DefaultConstructorMarker marker)
    {
        super(marker);
    }

    @Override
    public int layoutId()
    {
        return R.layout.shimmer_header;
    }

    @Override
    public void bind(ViewDataBinding binding)
    {
        // Throws ClassCastException unless the binding is a ShimmerHeaderBinding.
        bind((ShimmerHeaderBinding) binding);
    }

    public void bind(ShimmerHeaderBinding binding)
    {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Uses the same shimmer_header layout as the header slot, only with a different title
        // string.
        binding.setHeader(binding.getRoot().getResources().getString(R.string.browse_categories));
        // Applies the title immediately rather than on the next frame.
        binding.executePendingBindings();
    }

    @Override
    public <T extends ViewDataBinding> void startShimmer(T binding)
    {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // A binding of another type is ignored, so start and stop never throw on a mismatch,
        // unlike bind.
        if (binding instanceof ShimmerHeaderBinding)
        {
            ((ShimmerHeaderBinding) binding).shimmerLayout.startShimmer();
        }
    }

    @Override
    public <T extends ViewDataBinding> void stopShimmer(T binding)
    {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Mirrors startShimmer: only a ShimmerHeaderBinding has its animation stopped.
        if (binding instanceof ShimmerHeaderBinding)
        {
            ((ShimmerHeaderBinding) binding).shimmerLayout.stopShimmer();
        }
    }

    @Override
    public boolean canBeReplacedWith(MainUI<? extends ViewDataBinding> state)
    {
        Intrinsics.checkNotNullParameter(state, "state");
        return state instanceof LoadedCategoriesState ||
               state instanceof FailedState ||
               state instanceof EmptyLoadingState ||
               state instanceof ShimmerLoadingState;
    }


}
