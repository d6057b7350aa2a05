/*
 * Declares the base binding for a list screen. It keeps the root, content and toolbar layouts, an
 * empty-state layout, a RecyclerView, a nested binding object and three labels, all passed in by a
 * subclass constructor. It has no variables or binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ListScreenBinding7 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat toolbarLayout;
    @NonNull
    public final android.widget.RelativeLayout emptyLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final app.databinding.RadioGroupBinding7 innerBinding;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView primaryLabel;
    @NonNull
    public final android.widget.TextView secondaryLabel;
    @NonNull
    public final android.widget.TextView tertiaryLabel;
    // The view-all link under the name the services card uses.
    public final android.widget.TextView tvViewAll;

    /**
     * Arguments arrive in a fixed order from the subclass, which casts each entry of its bindings
     * array. Reordering these parameters would pair views with the wrong fields.
     */
    public ListScreenBinding7(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.appcompat.widget.LinearLayoutCompat toolbarLayout
        , android.widget.ProgressBar progressBar
        , android.widget.RelativeLayout emptyLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , app.databinding.RadioGroupBinding7 innerBinding
        , androidx.appcompat.widget.AppCompatTextView extraLabel
        , androidx.appcompat.widget.AppCompatTextView primaryLabel
        , android.widget.TextView secondaryLabel
        , android.widget.TextView tertiaryLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.toolbarLayout = toolbarLayout;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        // innerBinding holds a binding object rather than a view.
        this.innerBinding = innerBinding;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.tertiaryLabel = tertiaryLabel;
        // tvViewAll and tertiaryLabel hold the same TextView, so a change made through either name
        // changes that one view.
        this.tvViewAll = tertiaryLabel;
    }
}
