/*
 * Singleton placeholder for the title slot: it inflates shimmer_header, sets the my_role_type
 * string as header and starts or stops the shimmer animation through the Shimmer methods. It may
 * be replaced by LoadedSeeAllState, EmptyTitleState or another ShimmerTitleState.
 */
package app.home.cards;

import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Shimmer;

import app.databinding.ShimmerHeaderBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShimmerTitleState extends TitleBaseState<ViewDataBinding> implements Shimmer {
    /**
     * Stateless, so one shared instance is enough.
     */
    public static final ShimmerTitleState INSTANCE = new ShimmerTitleState(null);

    public ShimmerTitleState(DefaultConstructorMarker marker)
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
        // Any binding other than ShimmerHeaderBinding throws ClassCastException.
        bind((ShimmerHeaderBinding) binding);
    }

    public void bind(ShimmerHeaderBinding binding)
    {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Unlike the header and loading shimmer states, bind does not call executePendingBindings
        // here, so the text is applied on the next binding pass.
        binding.setHeader(binding.getRoot().getResources().getString(R.string.my_role_type));
    }

    @Override
    public <T extends ViewDataBinding> void startShimmer(T binding)
    {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Bindings of another type are skipped without error, whereas bind would throw.
        if (binding instanceof ShimmerHeaderBinding)
        {
            ((ShimmerHeaderBinding) binding).shimmerLayout.startShimmer();
        }
    }

    @Override
    public <T extends ViewDataBinding> void stopShimmer(T binding)
    {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Only a ShimmerHeaderBinding has its shimmer stopped; other bindings are ignored.
        if (binding instanceof ShimmerHeaderBinding)
        {
            ((ShimmerHeaderBinding) binding).shimmerLayout.stopShimmer();
        }
    }

    @Override
    public boolean canBeReplacedWith(MainUI<? extends ViewDataBinding> state)
    {
        Intrinsics.checkNotNullParameter(state, "state");
        return state instanceof LoadedSeeAllState ||
               state instanceof EmptyTitleState ||
               state instanceof ShimmerTitleState;
    }


}
