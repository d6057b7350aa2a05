package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding that holds six views and no variables.
 */
public abstract class ProgressBinding4 extends in.gov.norbelix.negd.g2c.databinding.LayoutErrorBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView statusView;

    /**
     * Views are stored in the order given. Subclasses must pass them in this order, with matching
     * types.
     */
    public ProgressBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout3
        , android.widget.ImageView iconView
        , android.widget.ProgressBar progressBar
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , android.widget.TextView statusView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout3 = rootLayout3;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.statusView = statusView;
    }
}
