/*
 * Abstract binding that stores one RecyclerView under three field names and one TextView as
 * emptyText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
  public final TextView emptyText;

  public final RecyclerView newlyAddedRecyclerview;

  public final RecyclerView docsRecyclerview;

  public final RecyclerView recyclerView;

  public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = text;
    // newlyAddedRecyclerview, docsRecyclerview and recyclerView are the same object, so setting an
    // adapter or layout manager through any one of them affects all three.
    this.newlyAddedRecyclerview = recycler;
    this.docsRecyclerview = recycler;
    this.recyclerView = recycler;
  }
}
