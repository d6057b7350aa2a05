/*
 * Abstract binding for an error-or-loading panel of six views, which extends another layout's
 * binding class rather than ViewDataBinding directly. The constructor stores each view under its
 * own name, then again under several alias names, so the root layout, icon, progress bar, title,
 * subtitle and status text each answer to more than one field. Every alias holds the same
 * reference as its source field. A change made through one name therefore shows through all of
 * them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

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
    // The same views under the names the applied-schemes list reads.
    public final android.widget.TextView actionButton;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.ProgressBar progressView;
    public final android.widget.ProgressBar loaderView;
    // And under the names the transaction history list reads.
    public final androidx.constraintlayout.widget.ConstraintLayout errorContainer;
    public final android.widget.TextView errorTitle;
    public final android.widget.TextView errorSubtitle;
    public final android.widget.ImageView errorImage;
    public final android.widget.TextView errorAction;
    // And under the names the transaction search list reads.
    public final android.widget.TextView errorActionButton;
    public final android.widget.ImageView errorIcon;
    public final android.widget.ProgressBar initialState;
    public final androidx.constraintlayout.widget.ConstraintLayout noResultState;
    public final androidx.constraintlayout.widget.ConstraintLayout errorLayout;
    public final android.widget.TextView titleText;
    public final android.widget.TextView descriptionText;
    public final android.widget.TextView retryButton;
    // And under the name the application details loader reads.
    public final android.widget.ProgressBar errorView;

    public ProgressBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout3
        , android.widget.ImageView iconView
        , android.widget.ProgressBar progressBar
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , android.widget.TextView statusView
    ) {
        // The parent constructor receives only the component, root and field count; the six views
        // are stored by this class alone.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout3 = rootLayout3;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.statusView = statusView;
        // statusView backs four aliases, actionButton, errorAction, errorActionButton and
        // retryButton, so a click listener set through one replaces the listener set through
        // another.
        this.actionButton = statusView;
        // rootLayout3 backs container, errorContainer, noResultState and errorLayout; for example,
        // hiding noResultState also hides errorContainer.
        this.container = rootLayout3;
        // progressBar backs progressView, loaderView, initialState and errorView, so errorView is
        // a ProgressBar, not a text view.
        this.progressView = progressBar;
        this.loaderView = progressBar;
        this.errorContainer = rootLayout3;
        // titleView also backs titleText, subtitleView backs descriptionText, and iconView backs
        // errorIcon as well as errorImage.
        this.errorTitle = titleView;
        this.errorSubtitle = subtitleView;
        this.errorImage = iconView;
        this.errorAction = statusView;
        this.errorActionButton = statusView;
        this.errorIcon = iconView;
        this.initialState = progressBar;
        this.noResultState = rootLayout3;
        this.errorLayout = rootLayout3;
        this.titleText = titleView;
        this.descriptionText = subtitleView;
        this.retryButton = statusView;
        this.errorView = progressBar;
    }
}
