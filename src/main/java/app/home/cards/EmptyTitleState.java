/*
 * Singleton empty state for the title slot that shows the progress layout and binds nothing. It
 * may be replaced by LoadedSeeAllState, ShimmerTitleState or another EmptyTitleState, and rejects
 * any other state.
 */
package app.home.cards;

import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;

import app.databinding.ProgressBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyTitleState extends TitleBaseState<ViewDataBinding> {
    /**
     * Holds no fields, so a single shared instance is enough.
     */
    public static final EmptyTitleState INSTANCE = new EmptyTitleState(null);

    public EmptyTitleState(DefaultConstructorMarker marker)
    {
        super(marker);
    }

    @Override
    public int layoutId()
    {
        return R.layout.progress;
    }

    public void bind(ProgressBinding binding)
    {
        // Only rejects a null binding; the inflated layout is left unchanged.
        Intrinsics.checkNotNullParameter(binding, "binding");
    }

    @Override
    public void bind(ViewDataBinding binding)
    {
        // A binding that is not a ProgressBinding throws ClassCastException here.
        bind((ProgressBinding) binding);
    }

    @Override
    public boolean canBeReplacedWith(MainUI<? extends ViewDataBinding> state)
    {
        Intrinsics.checkNotNullParameter(state, "state");
        return state instanceof LoadedSeeAllState ||
               state instanceof ShimmerTitleState ||
               state instanceof EmptyTitleState;
    }


}
