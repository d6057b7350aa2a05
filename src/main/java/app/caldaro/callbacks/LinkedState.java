/*
 * A singleton empty state on the item-click base whose bind does nothing; only a ShimmerLoader may
 * replace it.
 */
package app.caldaro.callbacks;

import androidx.databinding.ViewDataBinding;

import app.databinding.BaseEmptyBinding;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LinkedState extends BaseItemClickState<BaseEmptyBinding> {
    public static final LinkedState INSTANCE = new LinkedState(null);

    @Override
    public void bind(BaseEmptyBinding binding) {
    }

    @Override
    public boolean canBeReplacedWith(MainUI<? extends ViewDataBinding> state) {
        // ShimmerLoader also accepts LinkedState as its replacement, so the two can swap in both
        // directions.
        boolean isShimmer = state instanceof ShimmerLoader;
        return isShimmer || isShimmer;
    }

    @Override
    public int layoutId() {
        return 2131558858;
    }

    public LinkedState(DefaultConstructorMarker marker) {
        super(marker);
    }
}
