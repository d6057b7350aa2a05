package app.home.cards;

import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;

import app.databinding.ProgressBinding3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shown when there are no recent services. It uses the progress layout and carries no data.
 */
public final class ServiceEmptyState extends CountTextRootState<ViewDataBinding> {

    // static Object of the class
    public static final ServiceEmptyState DEFAULT = new ServiceEmptyState(null);

    /**
     * get the layout Id from the @layout/progress class
     * @return : int layout Id
     */
    @Override
    public int layoutId() {
        return R.layout.item_view_myumang_empty;
    }

    /**
     * binds the @layout/progress class
     * @param viewDataBinding : base binding class
     */
    @Override
    public void bind(ViewDataBinding viewDataBinding) {
        bind((ProgressBinding3) viewDataBinding);
    }

    /**
     * binds the @layout/progress class; nothing to set
     * @param binding : binding class
     */
    public void bind(ProgressBinding3 binding) {
        // Nothing to bind, because the layout is static.
        Intrinsics.checkNotNullParameter(binding, "binding");
    }


    /**
     * checks this could replaced other
     * @param mainUI : Other base class of service loaded State
     * @return : true if it could be replaced otherwise returns false
     */
    @Override
    public boolean canBeReplacedWith(MainUI<? extends ViewDataBinding> mainUI) {
        Intrinsics.checkNotNullParameter(mainUI, "state");
        // Only a loaded, loading or empty services state may replace this state.
        return (mainUI instanceof LoadedServicesState)
                || (mainUI instanceof ServiceLoadingState )
                || (mainUI instanceof ServiceEmptyState);
    }

    /**
     * main constructor
     * @param defaultConstructorMarker : constructor
     */
    public ServiceEmptyState(DefaultConstructorMarker defaultConstructorMarker) {
        // The marker is passed up and not used.
        super(defaultConstructorMarker);
    }
}
