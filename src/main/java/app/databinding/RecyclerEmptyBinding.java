/*
 * Holds a RecyclerView and the TextView shown for an empty list, both passed straight from the
 * constructor to public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerEmptyBinding extends ViewDataBinding {
    public final RecyclerView list;

    public final TextView tvEmpty;

    public RecyclerEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   RecyclerView list, TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.tvEmpty = tvEmpty;
    }
}
