/*
 * Holds the views of a list screen with an app bar: the app bar widget, a container, a progress
 * bar and a RecyclerView. It also holds the binding of an included progress layout. A subclass
 * passes all of these in after mapping, and the fields stay fixed.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.utils.widgets.commonappbar.CommonListAppBar;

public abstract class ListAppBarBinding4 extends ViewDataBinding {
  @NonNull
  public final CommonListAppBar appBar;

  @NonNull
  public final ConstraintLayout container;

  /**
   * A nested binding rather than a view, so the included layout's own views are reached through
   * it.
   */
  @NonNull
  public final ProgressBinding4 includedLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  public ListAppBarBinding4(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount,
      CommonListAppBar appBar, ConstraintLayout container, ProgressBinding4 includedLayout,
      ProgressBar progressBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.container = container;
    this.includedLayout = includedLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }
}
