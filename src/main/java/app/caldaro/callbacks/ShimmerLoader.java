/*
 * A singleton placeholder state that shows a shimmer layout while data loads. bind leaves the view
 * untouched, and the Shimmer methods start and stop the animation on the binding's shimmerLayout.
 */
package app.caldaro.callbacks;

import androidx.databinding.ViewDataBinding;

import app.databinding.ShimmerHeaderBinding3;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Shimmer;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ShimmerLoader extends BaseItemClickState<ShimmerHeaderBinding3> implements Shimmer {
    public static final ShimmerLoader INSTANCE = new ShimmerLoader(null);

    @Override
    public void bind(ShimmerHeaderBinding3 binding) {
    }

    @Override
    public boolean canBeReplacedWith(MainUI<? extends ViewDataBinding> state) {
        // Only the loaded essentials, or their empty state, may replace it, so the placeholder
        // stays until one arrives.
        return state instanceof EmergencyEssentialsState || state instanceof LinkedState;
    }

    @Override
    public int layoutId() {
        return 2131558776;
    }

    @Override
    public <T extends ViewDataBinding> void startShimmer(T binding) {
        // The instanceof check turns a call with any other binding type into a silent no-op
        // instead of a cast failure.
        if (binding instanceof ShimmerHeaderBinding3) {
            ((ShimmerHeaderBinding3) binding).shimmerLayout.startShimmer();
        }
    }

    @Override
    public <T extends ViewDataBinding> void stopShimmer(T binding) {
        if (binding instanceof ShimmerHeaderBinding3) {
            ((ShimmerHeaderBinding3) binding).shimmerLayout.stopShimmer();
        }
    }

    /**
     * The constructor is public, so instances other than INSTANCE can exist; the replacement rules
     * compare by type, not identity.
     */
    public ShimmerLoader(DefaultConstructorMarker marker) {
        super(marker);
    }
}
