/*
 * Lists StateItem rows, diffed by StateDiffCallback, and tracks one selected State.
 * StateViewHolder compares each row's state id with selectedState and, on a match, stores its
 * layout position in lastPosition. resetCurrentState uses that position to clear the highlight by
 * rebinding just that row. All binding happens in the payload-aware onBindViewHolder, while the
 * two-argument overload does nothing.
 */
package app.states;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.StateItemBinding;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StateAdapter extends ListAdapter {

    static {
        new StateAdapterCompanion(null);
    }

    /**
     * Two rows are the same item when their state ids match, and unchanged when the StateItems are
     * equal.
     */
    public static final StateDiffCallback DIFF_CALLBACK = new StateDiffCallback();

    /**
     * This may be null, and no code in this class invokes it.
     */
    public kotlin.jvm.functions.Function1 doOnStateSelected;
    /**
     * It stays null until a bound row matches the selection; after that it holds the position
     * recorded by the most recent matching bind.
     */
    public Integer lastPosition;
    /**
     * Null means no row is selected, so every row then binds as unselected.
     */
    public State selectedState;

    public StateAdapter(final State state) {
        super((DiffUtil.ItemCallback) StateAdapter.DIFF_CALLBACK);
        selectedState = state;
    }

    public final kotlin.jvm.functions.Function1 getDoOnStateSelected() {
        return doOnStateSelected;
    }

    public final Integer getLastPosition() {
        return lastPosition;
    }

    public final State getSelectedState() {
        return selectedState;
    }

    public final void setDoOnStateSelected(final kotlin.jvm.functions.Function1 doOnStateSelected) {
        this.doOnStateSelected = doOnStateSelected;
    }

    public final void setLastPosition(final Integer lastPosition) {
        this.lastPosition = lastPosition;
    }

    public final void setSelectedState(final State selectedState) {
        this.selectedState = selectedState;
    }

    /**
     * The selection is cleared before notifying so the rebind of the old row finds no match; if no
     * selected row has been bound yet, nothing is refreshed.
     */
    public final void resetCurrentState() {
        selectedState = null;
        if (lastPosition != null) {
            notifyItemChanged(lastPosition);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n, final List list) {
        onBindViewHolder((StateViewHolder) viewHolder, n, list);
    }

    /**
     * RecyclerView calls this payload form. The base payload variant only forwards to the
     * two-argument overload, which is empty here, so the real binding has to happen in this
     * method.
     */
    public void onBindViewHolder(final StateViewHolder stateViewHolder, final int n, final List list) {
        Intrinsics.checkNotNullParameter(stateViewHolder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        super.onBindViewHolder((RecyclerView.ViewHolder) stateViewHolder, n, list);
        // A null item is not bound at all, so the holder keeps whatever it showed before.
        if (getItem(n) != null) {
            final Object item = getItem(n);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
            stateViewHolder.bind((StateItem) item);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        onBindViewHolder((StateViewHolder) viewHolder, n);
    }

    /**
     * Apart from the null check this method is empty; binding lives in the payload overload above.
     */
    public void onBindViewHolder(final StateViewHolder stateViewHolder, final int n) {
        Intrinsics.checkNotNullParameter(stateViewHolder, "holder");
    }

    @Override
    public StateViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        final StateItemBinding inflate = StateItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026nt.context),parent,false)");
        return new StateViewHolder(this, inflate);
    }
}
