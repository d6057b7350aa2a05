package app.home.cards;

import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;

import app.databinding.ProgressBinding3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shown when there are no service tags. It uses the progress layout and carries no data.
 */
public final class ServiceTagEmptyState extends CommonServiceUiState<ViewDataBinding> {

    /**
     * This state holds no data, so one shared instance serves every use.
     */
    public static final ServiceTagEmptyState DEFAULT = new ServiceTagEmptyState(null);

    /**
     * returns the layout Id
     * @return : int layout id value
     */
    @Override
    public int layoutId() {
        return R.layout.item_view_myumang_empty;
    }

    /**
     *
     * @param binding : base binding class viewModel
     */
    @Override
    public void bind(ViewDataBinding binding) {
        bind((ProgressBinding3) binding);
    }

    /**
     * binds the empty service tag layout; nothing to set
     * @param binding : progress layout binding
     */
    public void bind(ProgressBinding3 binding) {
        // Nothing to bind, because the layout is static.
        Intrinsics.checkNotNullParameter(binding, "binding");
    }

    /**
     * checks this can be replaced with other state
     * @param mainUI : compare the object with existing object
     * @return : true if this can be replaced; false if not
     */
    @Override
    public boolean canBeReplacedWith(MainUI<? extends ViewDataBinding> mainUI) {
        Intrinsics.checkNotNullParameter(mainUI, "state");
        // Only another loaded, loading or empty service tag state may replace this state.
        return (mainUI instanceof ServiceTagLoadedState) ||
                (mainUI instanceof ServiceTagLoadingState)||
                (mainUI instanceof ServiceTagEmptyState);
    }

    /**
     * main Constructor
     * @param defaultConstructorMarker : delegate constructor
     */
    public ServiceTagEmptyState(DefaultConstructorMarker defaultConstructorMarker) {
        // The marker is passed up and not used.
        super(defaultConstructorMarker);
    }
}
