/*
 * Binding holder that exposes the list RecyclerView it was built with as the final field
 * mRecyclerView, set once after the superclass constructor runs.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding3 extends ViewDataBinding  {

    @NonNull
    public final RecyclerView mRecyclerView;

    public RecyclerBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recycler, TextView errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecyclerView = recycler;
    }

}
