/*
 * Singleton empty state for the category-loading slot, drawn with the plain progress layout and
 * binding nothing. canBeReplacedWith accepts LoadedCategoriesState, FailedState,
 * ShimmerLoadingState or EmptyLoadingState, the same set that FailedState and ShimmerLoadingState
 * accept, so the slot can move freely among these four.
 */
package app.home.cards;

import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;

import app.databinding.ProgressBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyLoadingState extends MainUiDefaults<ViewDataBinding> {

    /**
     * Stateless, so one shared instance is used.
     */
    public static final EmptyLoadingState INSTANCE = new EmptyLoadingState(null);

    public EmptyLoadingState(DefaultConstructorMarker marker) {
        super(marker);
    }

    @Override
    public int layoutId() {
        return R.layout.progress;
    }

    public void bind(ProgressBinding binding) {
        // Nothing is filled in; only a null binding is rejected.
        Intrinsics.checkNotNullParameter(binding, "binding");
    }

    @Override
    public void bind(ViewDataBinding binding) {
        // Throws ClassCastException for any binding other than ProgressBinding.
        bind((ProgressBinding) binding);
    }

    @Override
    public boolean canBeReplacedWith(MainUI<? extends ViewDataBinding> mainUI) {
        Intrinsics.checkNotNullParameter(mainUI, "state");
        return mainUI instanceof LoadedCategoriesState ||
                mainUI instanceof FailedState ||
                mainUI instanceof ShimmerLoadingState ||
                mainUI instanceof EmptyLoadingState;
    }

}
