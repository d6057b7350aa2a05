/*
 * Abstract binding for a list screen. It is made of a common app bar, a progress state include, a
 * progress bar, a RecyclerView and an empty or error view shown over the list.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.utils.widgets.commonappbar.CommonListAppBar;
import in.gov.norbelix.negd.g2c.kotlin.utils.widgets.ListErrorView;

public abstract class ListScreenBinding extends ViewDataBinding {
    public final CommonListAppBar appBar;

    /** The empty or error state shown over the list. */
    public final ListErrorView errorLayout;

    public final ProgressBinding4 contentState;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             CommonListAppBar appBar, ProgressBinding4 stateView,
                             ProgressBar progress, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        // Unlike the other fields, this one is not a constructor argument. ListErrorView.attachTo
        // derives it from the root view each time a binding is constructed.
        this.errorLayout = ListErrorView.attachTo(_root);
        this.appBar = appBar;
        this.contentState = stateView;
        this.progressBar = progress;
        this.recyclerView = list;
    }
}
