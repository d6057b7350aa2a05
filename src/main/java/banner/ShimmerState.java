/*
 * Placeholder UI state that shows a shimmer animation in the ShimmerBinding7 layout. One shared
 * INSTANCE is used. bind only checks for null, and the animation is driven separately by
 * startShimmer and stopShimmer, which act only on a ShimmerBinding7 and skip other binding types.
 * Only a LoadedState may replace it, which matches LoadedState allowing only a ShimmerState to
 * replace it.
 */
package banner;

import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Shimmer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.ShimmerBinding7;

public final class ShimmerState extends UiState<ViewDataBinding> implements Shimmer {
    /**
     * Holds no fields, so one shared instance serves every use.
     */
    public static final ShimmerState INSTANCE = new ShimmerState((DefaultConstructorMarker)null);

    @Override
    public int layoutId() {
        return 2131558762;
    }

    public void bind(ShimmerBinding7 binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
    }

    @Override
    public void bind(ViewDataBinding binding) {
        // A binding of any other type makes this cast throw ClassCastException.
        this.bind((ShimmerBinding7)binding);
    }

    @Override
    public boolean canBeReplacedWith(MainUI<? extends ViewDataBinding> state) {
        Intrinsics.checkNotNullParameter(state, "state");
        return state instanceof LoadedState;
    }

    public ShimmerState(DefaultConstructorMarker $constructor_marker) {
        super($constructor_marker);
    }

    @Override
    public <T extends ViewDataBinding> void startShimmer(T binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Other binding types are skipped silently instead of being cast.
        if(binding instanceof ShimmerBinding7) {
            ((ShimmerBinding7)binding).shimmerLayout.startShimmer();
        }

    }

    @Override
    public <T extends ViewDataBinding> void stopShimmer(T binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        if(binding instanceof ShimmerBinding7) {
            ((ShimmerBinding7)binding).shimmerLayout.stopShimmer();
        }

    }
}
