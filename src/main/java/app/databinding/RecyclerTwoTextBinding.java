/*
 * Holds the RecyclerView of a layout that also has two heading texts. The constructor receives all
 * three views but keeps only the RecyclerView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTwoTextBinding extends ViewDataBinding {
  /**
   * Same RecyclerView object as recyclerView, reachable under a second name.
   */
  public final RecyclerView tendingRecyclerview;

  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerTwoTextBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView heading1, TextView heading2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tendingRecyclerview = recyclerView;
    this.recyclerView = recyclerView;
  }
}
