package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a card with an icon, a progress bar, and label, value and footer texts.
 */
public abstract class ProgressCardBinding3 extends in.gov.norbelix.negd.g2c.databinding.LayoutProgressErrorBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final TextView footerView;

    // The same views under the names the screens use.
    public final ConstraintLayout errorLayout;
    public final ImageView errorImage;
    public final ProgressBar loadingView;
    public final TextView errorTitle;
    public final TextView errorMessage;
    public final TextView retryButton;


    public ProgressCardBinding3(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout
            , ImageView iconView
            , ProgressBar progressBar
            , TextView labelView
            , TextView valueView
            , TextView footerView
    ) {
        // Fields are final and assigned only here, so the view references never change after
        // construction.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.labelView = labelView;
        this.valueView = valueView;
        this.footerView = footerView;
        this.errorLayout = rootLayout;
        this.errorImage = iconView;
        this.loadingView = progressBar;
        this.errorTitle = labelView;
        this.errorMessage = valueView;
        this.retryButton = footerView;
    }
}
