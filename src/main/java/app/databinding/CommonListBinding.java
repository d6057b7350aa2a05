/*
 * Binding holder for a list screen with an app bar, an included progress or error layout, a
 * progress bar and a recycler list, all assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.utils.widgets.commonappbar.CommonListAppBar;

public abstract class CommonListBinding extends ViewDataBinding  {

    @NonNull
    public final CommonListAppBar mAppBar;
    /**
     * A nested binding, not a view: its views are reached through its own fields.
     */
    @NonNull
    public final ProgressBinding4 mErrorLayout;
    @NonNull
    public final ProgressBar mProgressBar;
    @NonNull
    public final RecyclerView mListRecyclerView;
    // The same progress bar under the name the transaction history observer reads.
    public final ProgressBar loadingLayout;

    public CommonListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CommonListAppBar appBar, ProgressBinding4 containedLayout, ProgressBar progressBar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mAppBar = appBar;
        this.mErrorLayout = containedLayout;
        this.mProgressBar = progressBar;
        this.mListRecyclerView = recyclerView;
        // Both fields point at one ProgressBar, so showing or hiding it through either name
        // changes the same view.
        this.loadingLayout = progressBar;
    }

}
