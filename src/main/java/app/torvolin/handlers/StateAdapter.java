/*
 * Lists State items in a RecyclerView. Each item is inflated as a NameUrlBinding2 row and bound by
 * a StateViewHolder that receives this adapter. Rows are matched by state id and rebound when the
 * whole State differs, through the shared StateDiffCallback. The click handler lives in
 * onItemClick, which starts as EmptyStateConsumer.INSTANCE until setOnItemClick replaces it.
 */
package app.torvolin.handlers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State;

import app.databinding.NameUrlBinding2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class StateAdapter extends ListAdapter<State, StateViewHolder> {
    /**
     * One instance is shared by every adapter. It is created in the static initializer, before any
     * constructor passes it to ListAdapter.
     */
    public static final StateDiffCallback diffCallback;
    public Function1 onItemClick = EmptyStateConsumer.INSTANCE;

    static {
        new StateAdapterMarker(null);
        diffCallback = new StateDiffCallback();
    }

    @Override
    public void onBindViewHolder(StateViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        State item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind(item);
    }

    @Override
    public StateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        NameUrlBinding2 inflate = NameUrlBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, false)");
        return new StateViewHolder(this, inflate);
    }

    public StateAdapter() {
        super(diffCallback);
    }

    public final Function1 getOnItemClick() {
        return this.onItemClick;
    }

    public final void setOnItemClick(Function1 onItemClickListener) {
        Intrinsics.checkNotNullParameter(onItemClickListener, "<set-?>");
        this.onItemClick = onItemClickListener;
    }
}
