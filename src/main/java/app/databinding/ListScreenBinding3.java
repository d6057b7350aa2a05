/*
 * Abstract base for a list screen that stores an app bar, a nested binding for the content area, a
 * progress bar and a recycler view, all passed in by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.utils.widgets.commonappbar.CommonListAppBar;

public abstract class ListScreenBinding3 extends ViewDataBinding {

    @NonNull
    public final CommonListAppBar appBar;

    /**
     * This is a binding object rather than a view, so the content area's own views are reached
     * through it.
     */
    @NonNull
    public final ProgressBinding4 contentBinding;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    public ListScreenBinding3(Object _bindingComponent, View _root, int _localFieldCount, CommonListAppBar appBar, ProgressBinding4 contentBinding, ProgressBar progressBar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentBinding = contentBinding;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
