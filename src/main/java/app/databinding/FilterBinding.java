/*
 * Abstract binding whose only view is a FilterView, stored in filter after ViewDataBinding gets
 * the component, root view and local field count.
 */
package app.databinding;

import in.gov.norbelix.negd.g2c.kotlin.ui.filter.FilterView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;


public abstract class FilterBinding extends ViewDataBinding {
  @NonNull
  public final FilterView filter;

  public FilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilterView filter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filter = filter;
  }
}
