/*
 * Abstract binding for a list screen with a common app bar that holds the list, the progress bar
 * and an empty state. It also exposes the root, the list and the progress bar a second time under
 * other field names.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.utils.widgets.commonappbar.CommonListAppBar;
import in.gov.norbelix.negd.g2c.kotlin.utils.widgets.ListErrorView;

public abstract class ListAppBarBinding extends ViewDataBinding {
  public final CommonListAppBar appBar;

  /** The empty or error state shown over the list. */
  public final ListErrorView errorLayout;

  public final ProgressBinding4 emptyState;

  public final ProgressBar progressBar;

  public final RecyclerView listView;

  /** The names the service list code (app.servicelist) uses: the root, the list and the progress bar. */
  public final ConstraintLayout container;
  public final RecyclerView recyclerView;
  public final ProgressBar loaderView;

  public ListAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonListAppBar appBar, ProgressBinding4 emptyState, ProgressBar progressBar,
      RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    // errorLayout is not a constructor argument; it comes from ListErrorView.attachTo on the root,
    // called before the other fields are set.
    this.errorLayout = ListErrorView.attachTo(_root);
    this.appBar = appBar;
    this.emptyState = emptyState;
    this.progressBar = progressBar;
    this.listView = listView;
    // The cast requires the layout root to be a ConstraintLayout; a root of any other type throws
    // ClassCastException when the binding is built.
    this.container = (ConstraintLayout) _root;
    // recyclerView is the same object as listView, and loaderView the same as progressBar, so
    // changes made through either name affect the one view.
    this.recyclerView = listView;
    this.loaderView = progressBar;
  }
}
