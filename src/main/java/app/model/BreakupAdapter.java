/*
 * Shows a list of BreakupData rows in a RecyclerView. ListAdapter diffs each submitted list with
 * the shared BreakupDiffCallback, and onCreateViewHolder inflates a data-bound row.
 * onBindViewHolder hands only the position to BreakupViewHolder, which reads the item back through
 * access$getItem.
 */
package app.model;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;

import app.databinding.QuadTextBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BreakupAdapter extends ListAdapter<BreakupData, BreakupViewHolder> {

    public static final BreakupDiffCallback DIFF_CALLBACK;

    public LayoutInflater layoutInflater;

    static {
        new ConstructorMarker(null);
        DIFF_CALLBACK = new BreakupDiffCallback();
    }

    public BreakupAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public void onBindViewHolder(BreakupViewHolder holder, int position) {

        Intrinsics.checkNotNullParameter(holder, "holder");

        holder.onBind(position);

    }

    @Override
    public BreakupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");

        // The inflater is taken from the first parent's context and reused for every later row.
        if (this.layoutInflater == null) {

            this.layoutInflater = LayoutInflater.from(parent.getContext());

        }

        LayoutInflater inflater = this.layoutInflater;

        Intrinsics.checkNotNull(inflater);

        ViewDataBinding binding = DataBindingUtil.inflate(
                inflater, 2131558846, parent, false

        );

        Intrinsics.checkNotNullExpressionValue(
                binding, "inflate(\n               …      false\n            )"
        );

        // The cast holds only if the inflated layout's binding class is QuadTextBinding; otherwise
        // it throws ClassCastException.
        QuadTextBinding quadTextBinding = (QuadTextBinding) binding;

        return new BreakupViewHolder(this, quadTextBinding);

    }

    /**
     * getItem is protected in ListAdapter, so this static bridge lets BreakupViewHolder read the
     * row at a position.
     */
    public static final BreakupData access$getItem(BreakupAdapter adapter, int position) {
        return adapter.getItem(position);
    }

}
