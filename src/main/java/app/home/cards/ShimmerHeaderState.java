/*
 * Singleton placeholder for the header slot: it inflates shimmer_header, sets the header text to
 * the people_in_your_area string, and starts or stops the shimmer animation when asked through the
 * Shimmer methods. It may be replaced by LoadedNearbyState, EmptyHeaderState or another
 * ShimmerHeaderState.
 */
package app.home.cards;

import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Shimmer;

import app.databinding.ShimmerHeaderBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShimmerHeaderState extends BaseUiState<ViewDataBinding> implements Shimmer {
    /**
     * Stateless, so one shared instance serves every use.
     */
    public static final ShimmerHeaderState INSTANCE = new ShimmerHeaderState(null);

    public ShimmerHeaderState(DefaultConstructorMarker marker)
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
        // A binding that is not a ShimmerHeaderBinding throws ClassCastException.
        bind((ShimmerHeaderBinding) binding);
    }

    public void bind(ShimmerHeaderBinding binding)
    {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // The string comes from the root view's resources, so it follows that view's current
        // configuration, such as its locale.
        binding.setHeader(binding.getRoot().getResources().getString(R.string.people_in_your_area));
        // Applies the header at once instead of on the next frame.
        binding.executePendingBindings();
    }

    @Override
    public <T extends ViewDataBinding> void startShimmer(T binding)
    {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Any other binding type is skipped silently, so a mismatched binding does nothing here,
        // whereas bind would throw.
        if (binding instanceof ShimmerHeaderBinding)
        {
            ((ShimmerHeaderBinding) binding).shimmerLayout.startShimmer();
        }
    }

    @Override
    public <T extends ViewDataBinding> void stopShimmer(T binding)
    {
        // Same type check as startShimmer; a non-shimmer binding is ignored.
        Intrinsics.checkNotNullParameter(binding, "binding");
        if (binding instanceof ShimmerHeaderBinding)
        {
            ((ShimmerHeaderBinding) binding).shimmerLayout.stopShimmer();
        }
    }

    @Override
    public boolean canBeReplacedWith(MainUI<? extends ViewDataBinding> state)
    {
        Intrinsics.checkNotNullParameter(state, "state");
        return state instanceof LoadedNearbyState ||
               state instanceof EmptyHeaderState ||
               state instanceof ShimmerHeaderState;
    }


}
