package app.databinding;

import android.widget.LinearLayout;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;


/**
 * Binding with a single exposed view, the FilterView, which is annotated non-null.
 */
public abstract class FilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout filter;

  public FilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout filter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filter = filter;
  }
}
