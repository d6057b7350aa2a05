/*
 * Abstract data-binding base for a list screen with an app bar, a progress bar, a RecyclerView and
 * a nested ProgressBinding4 for the content area. The constructor stores these as final fields and
 * builds errorLayout from the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.utils.widgets.commonappbar.CommonListAppBar;
import in.gov.norbelix.negd.g2c.kotlin.utils.widgets.ListErrorView;

public abstract class ListWithProgressBinding extends ViewDataBinding {

    public final CommonListAppBar appBar;

    /** The empty or error state shown over the list. */
    public final ListErrorView errorLayout;

    /**
     * Holds a nested binding object rather than a plain view, so its views are reached through
     * that binding.
     */
    public final ProgressBinding4 contentView;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public ListWithProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              CommonListAppBar appBar,
                              ProgressBinding4 contentView, ProgressBar progressBar,
                              RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
        // errorLayout comes from ListErrorView.attachTo on the root view rather than from a
        // constructor argument, so callers that build this binding do not pass it in.
        this.errorLayout = ListErrorView.attachTo(_root);
        this.appBar = appBar;
        this.contentView = contentView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

}
