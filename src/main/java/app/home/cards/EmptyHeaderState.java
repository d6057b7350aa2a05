/*
 * Singleton header-slot state that shows the progress layout and binds nothing into it. Its
 * replacement rule lets the slot change to LoadedNearbyState, ShimmerHeaderState or another
 * EmptyHeaderState and rejects every other state.
 */
package app.home.cards;

import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;

import app.databinding.ProgressBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyHeaderState extends BaseUiState<ViewDataBinding> {
    /**
     * The class has no fields, so this one shared instance serves every use.
     */
    public static final EmptyHeaderState INSTANCE = new EmptyHeaderState(null);

    public EmptyHeaderState(DefaultConstructorMarker marker) {
        super(marker);
    }

    @Override
    public int layoutId() {
        return R.layout.progress;
    }

    public void bind(ProgressBinding progressBinding) {
        // Only checks that the binding is non-null; the layout is shown as inflated.
        Intrinsics.checkNotNullParameter(progressBinding, "binding");
    }

    @Override
    public void bind(ViewDataBinding binding) {
        // Throws ClassCastException if given a binding that is not a ProgressBinding.
        bind((ProgressBinding) binding);
    }

    @Override
    public boolean canBeReplacedWith(MainUI<? extends ViewDataBinding> state)
    {
        Intrinsics.checkNotNullParameter(state, "state");
        return state instanceof LoadedNearbyState ||
               state instanceof ShimmerHeaderState||
               state instanceof EmptyHeaderState;
    }


}
