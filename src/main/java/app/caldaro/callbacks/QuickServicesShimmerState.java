/*
 * Shimmer placeholder for the quick services area. bind leaves the layout as inflated, while
 * startShimmer and stopShimmer drive the shimmerLayout of a ShimmerLoadingBinding3. One shared
 * object is kept in instance.
 */
package app.caldaro.callbacks;

import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Shimmer;

import app.databinding.ShimmerLoadingBinding3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QuickServicesShimmerState extends QuickServicesUiState<ViewDataBinding> implements Shimmer  {
    public static final QuickServicesShimmerState instance = new QuickServicesShimmerState(null);

    @Override
    public int layoutId() {
        return 2131558811;
    }

    public void bind(ShimmerLoadingBinding3 binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
    }

    @Override
    public void bind(ViewDataBinding binding) {
        // The binding must be a ShimmerLoadingBinding3, or the cast throws ClassCastException.
        bind((ShimmerLoadingBinding3) binding);
    }

    @Override
    public boolean canBeReplacedWith(MainUI<? extends ViewDataBinding> state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Only loaded quick services or EmptyState2 may take its place; another shimmer state gets
        // false.
        return state instanceof QuickServicesState || state instanceof EmptyState2;
    }

    @Override
    public <T extends ViewDataBinding> void startShimmer(T binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Any other binding type is skipped without error, so passing a mismatched binding does
        // nothing.
        if (binding instanceof ShimmerLoadingBinding3) {
            ((ShimmerLoadingBinding3) binding).shimmerLayout.startShimmer();
        }
    }

    @Override
    public <T extends ViewDataBinding> void stopShimmer(T binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Same type check as startShimmer, so stopping is a no-op for other bindings.
        if (binding instanceof ShimmerLoadingBinding3) {
            ((ShimmerLoadingBinding3) binding).shimmerLayout.stopShimmer();
        }
    }

    public QuickServicesShimmerState(DefaultConstructorMarker marker) {
        super(marker);
    }
}
