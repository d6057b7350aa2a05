/*
 * A singleton shimmer placeholder for a separate layout that only a BannerCarouselItem may
 * replace, so it stays on screen until one is offered.
 */
package app.caldaro.callbacks;

import androidx.databinding.ViewDataBinding;

import app.databinding.ShimmerBinding7;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Shimmer;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ShimmerState2 extends BaseShimmerState<ShimmerBinding7> implements Shimmer {
    public static final ShimmerState2 INSTANCE = new ShimmerState2(null);

    @Override
    public void bind(ShimmerBinding7 binding) {
    }

    @Override
    public boolean canBeReplacedWith(MainUI<? extends ViewDataBinding> state) {
        // No other state passes this check, including another ShimmerState2.
        return state instanceof BannerCarouselItem;
    }

    @Override
    public int layoutId() {
        return 2131558762;
    }

    @Override
    public <T extends ViewDataBinding> void startShimmer(T binding) {
        // Bindings of other types are ignored, so a call with another layout's binding has no
        // effect.
        if (binding instanceof ShimmerBinding7) {
            ((ShimmerBinding7) binding).shimmerLayout.startShimmer();
        }
    }

    @Override
    public <T extends ViewDataBinding> void stopShimmer(T binding) {
        if (binding instanceof ShimmerBinding7) {
            ((ShimmerBinding7) binding).shimmerLayout.stopShimmer();
        }
    }

    public ShimmerState2(DefaultConstructorMarker marker) {
        super(marker);
    }
}
