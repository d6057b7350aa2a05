package app.home.cards;

import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;

import app.databinding.ProgressBinding3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Progress placeholder for the banner slot. It carries no data.
 */
public final class PlaceholderState extends CommonUiState<ViewDataBinding> {

    // static field of the PlaceholderState class
    public static final PlaceholderState DEFAULT = new PlaceholderState(null);

    /**
     * Returns the layout Id
     * @return int layout Id
     */
    @Override
    public int layoutId() {
        return R.layout.item_view_myumang_empty;
    }

    /**
     * set values using the binding model
     * @param binding : extend base binding of this class
     */
    public void bind(ProgressBinding3 binding) {
        // Nothing to bind, because the progress layout is static.
        Intrinsics.checkNotNullParameter(binding, "binding");
    }

    /**
     * set values using the binding model
     * @param viewDataBinding : extend base binding of this class
     */
    @Override
    public void bind(final ViewDataBinding viewDataBinding) {
        this.bind((ProgressBinding3) viewDataBinding);
    }

    /**
     * checks this could replaced other
     * @param mainUI : Other class type
     * @return : true if it could be replaced otherwise returns false
     */
    @Override
    public boolean canBeReplacedWith(MainUI<? extends ViewDataBinding> mainUI) {
        Intrinsics.checkNotNullParameter(mainUI, "state");
        // Same replacement set as BannerShimmerState: a loaded banner list, a shimmer or another
        // placeholder.
        return (mainUI instanceof BannerLoadedState) ||
                (mainUI instanceof BannerShimmerState ) ||
                (mainUI instanceof PlaceholderState);
    }

    /**
     * main Constructor
     * @param defaultConstructorMarker
     */
    public PlaceholderState(DefaultConstructorMarker defaultConstructorMarker) {
        // The marker is passed up and not used.
        super(defaultConstructorMarker);
    }
}
