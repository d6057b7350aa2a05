/*
 * Abstract base that stores its RecyclerView argument under two field names, popularRecyclerview
 * and recyclerView, so both names point to one view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding2 extends ViewDataBinding {
  public final RecyclerView popularRecyclerview;


    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
    this.popularRecyclerview = recyclerView;
        this.recyclerView = recyclerView;
    }
}
