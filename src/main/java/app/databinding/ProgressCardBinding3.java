/*
 * Abstract binding for a card with a root ConstraintLayout, an icon, a progress bar and three text
 * views. It extends LayoutProgressErrorBinding. The constructor keeps those six views and assigns
 * them again to many more public final fields. Every alias is another reference to one of the same
 * six objects. Screens that read different names therefore all change the same views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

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
    // And under the names the scheme list fragments use.
    public final ConstraintLayout containerLayout;
    public final ConstraintLayout layout;
    public final ConstraintLayout container;
    public final ImageView iconImage;
    public final ImageView icon;
    public final ImageView errorIcon;
    public final TextView titleText;
    public final TextView title;
    public final TextView errorDetail;
    public final TextView subtitleText;
    public final TextView subtitle;
    public final TextView backButton;
    public final TextView action;
    public final TextView actionButton;
    public final TextView errorAction;
    public final TextView actionLayout;
    public final View errorView;
    public final View errorExtra;
    // And under the names the service tag sheet uses.
    public final ConstraintLayout emptyView;
    public final ImageView emptyImage;
    public final TextView emptyText;
    // And the progress bar under the name the trending list observer reads.
    public final ProgressBar loaderView;


    /**
     * The six arguments are the only distinct views; every other field below is filled from them.
     */
    public ProgressCardBinding3(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout
            , ImageView iconView
            , ProgressBar progressBar
            , TextView labelView
            , TextView valueView
            , TextView footerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.labelView = labelView;
        this.valueView = valueView;
        this.footerView = footerView;
        // Each alias is just another reference. For example, errorTitle.setText changes labelView,
        // and hiding errorLayout hides the root.
        this.errorLayout = rootLayout;
        this.errorImage = iconView;
        this.loadingView = progressBar;
        this.errorTitle = labelView;
        this.errorMessage = valueView;
        this.retryButton = footerView;
        this.containerLayout = rootLayout;
        this.layout = rootLayout;
        this.container = rootLayout;
        this.iconImage = iconView;
        this.icon = iconView;
        this.errorIcon = iconView;
        // labelView is shared by titleText, title, errorDetail, emptyText and errorTitle.
        // valueView is shared by errorMessage, subtitleText and subtitle. Writing to two names in
        // the same group leaves only the last text.
        this.titleText = labelView;
        this.title = labelView;
        this.errorDetail = labelView;
        this.subtitleText = valueView;
        this.subtitle = valueView;
        // footerView is reached through six names, including retryButton and actionButton. A click
        // listener set through any of them replaces one set through another.
        this.backButton = footerView;
        this.action = footerView;
        this.actionButton = footerView;
        this.errorAction = footerView;
        this.actionLayout = footerView;
        // These are typed as plain View but hold the progress bar. A caller that casts them to
        // another view type gets ClassCastException.
        this.errorView = progressBar;
        this.errorExtra = progressBar;
        this.emptyView = rootLayout;
        this.emptyImage = iconView;
        this.emptyText = labelView;
        // loaderView and loadingView are the same progress bar, so showing or hiding it through
        // either name affects both.
        this.loaderView = progressBar;
    }
}
