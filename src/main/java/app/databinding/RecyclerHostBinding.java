/*
 * Abstract binding base that forwards the standard arguments to ViewDataBinding and exposes a
 * single included AppBarBinding5 as recyclerHost.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerHostBinding extends ViewDataBinding {
    @NonNull
    public final AppBarBinding5 recyclerHost;

    public RecyclerHostBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarBinding5 recyclerHost2, RecyclerView recycler2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerHost = recyclerHost2;
    }
}
