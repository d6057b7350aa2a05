/*
 * Holds the RecyclerView of an explore screen layout. A subclass constructor sets it once after
 * the views are mapped.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SchemeExploreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public SchemeExploreBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
