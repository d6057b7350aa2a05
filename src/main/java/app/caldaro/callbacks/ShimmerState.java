/*
 * Shimmer placeholder for the home area. bind leaves the layout as inflated, while startShimmer
 * and stopShimmer drive the shimmerLayout of a ProgressKnobBinding. One shared object is kept in
 * instance.
 */
package app.caldaro.callbacks;

import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Shimmer;

import app.databinding.ProgressKnobBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShimmerState extends HomeUiState<ViewDataBinding> implements Shimmer  {
    public static final ShimmerState instance = new ShimmerState(null);

    @Override
    public int layoutId() {
        return 2131558496;
    }

    public void bind(ProgressKnobBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
    }

    @Override
    public void bind(ViewDataBinding binding) {
        // The binding must be a ProgressKnobBinding, or the cast throws ClassCastException.
        bind((ProgressKnobBinding) binding);
    }

    @Override
    public boolean canBeReplacedWith(MainUI<? extends ViewDataBinding> state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // A loaded, empty or air-quality state may take its place; another ShimmerState gets
        // false.
        return state instanceof AqiLoadedState || state instanceof EmptyState || state instanceof AirQualityState;
    }

    @Override
    public <T extends ViewDataBinding> void startShimmer(T binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Other binding types are skipped without error, so start and stop do nothing for a
        // mismatched binding.
        if (binding instanceof ProgressKnobBinding) {
            ((ProgressKnobBinding) binding).shimmerLayout.startShimmer();
        }
    }

    @Override
    public <T extends ViewDataBinding> void stopShimmer(T binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        if (binding instanceof ProgressKnobBinding) {
            ((ProgressKnobBinding) binding).shimmerLayout.stopShimmer();
        }
    }

    public ShimmerState(DefaultConstructorMarker marker) {
        super(marker);
    }
}
