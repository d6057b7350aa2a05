/*
 * Holds the views of a grid screen: a root ConstraintLayout, a GridLayout and an empty-state text
 * view. It also holds a bindable items list whose handling belongs to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class GridBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final TextView emptyText;

  /**
   * A raw List, so the element type is not checked at compile time.
   */
  @Bindable
  public List items;

  public GridBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, ConstraintLayout rootLayout, GridLayout gridLayout, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.gridLayout = gridLayout;
    this.emptyText = emptyText;
  }
}
