/*
 * Home state with no content whose bind only checks the binding for null, so the layout stays as
 * inflated; one shared object is kept in instance.
 */
package app.caldaro.callbacks;

import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;

import app.databinding.ProgressBinding3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyState extends HomeUiState<ViewDataBinding> {
    public static final EmptyState instance = new EmptyState(null);

    public EmptyState(DefaultConstructorMarker marker) {
        super(marker);
    }

    @Override
    public int layoutId() {
        return 2131558834;
    }

    public void bind(ProgressBinding3 binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
    }

    @Override
    public void bind(ViewDataBinding binding) {
        // A binding other than ProgressBinding3 fails this cast with ClassCastException.
        bind((ProgressBinding3) binding);
    }

    @Override
    public boolean canBeReplacedWith(MainUI<? extends ViewDataBinding> state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Another EmptyState gets false; only a loaded, shimmer or air-quality state is accepted.
        return state instanceof AqiLoadedState || state instanceof ShimmerState || state instanceof AirQualityState;
    }
}
