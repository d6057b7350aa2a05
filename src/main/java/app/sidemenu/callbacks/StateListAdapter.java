/*
 * Lists states as radio options in a RecyclerView and diffs each submitted list with one shared
 * callback. The adapter holds two caller-supplied functions: one returns the currently selected
 * state ID, and one is stored for selection attempts and takes a state, this adapter and two
 * integers. It also holds lastPosition, which view holders update while binding the row that
 * matches the selected ID.
 */
package app.sidemenu.callbacks;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import app.databinding.RadioOptionItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class StateListAdapter extends ListAdapter<StateItem, StateViewHolder> {

    public static final StateDiffCallback DIFF_CALLBACK;
    /**
     * Adapter position of the row last bound as selected; it stays -1 until such a row is bound.
     */
    public int lastPosition;
    public final kotlin.jvm.functions.Function4<in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State, StateListAdapter, Integer, Integer, kotlin.Unit> onTryNewStateSelection;
    /**
     * Called on every bind, so a change in its return value takes effect only when rows are
     * rebound.
     */
    public final kotlin.jvm.functions.Function0<Integer> stateId;

    @Override
    public void onBindViewHolder(StateViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        StateItem item = (StateItem) getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind(item);
    }

    @Override
    public StateViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        RadioOptionItemBinding binding = RadioOptionItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new StateViewHolder(this, binding);
    }

    public StateListAdapter(kotlin.jvm.functions.Function0<Integer> stateId, kotlin.jvm.functions.Function4<in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State, StateListAdapter, Integer, Integer, kotlin.Unit> onTryNewStateSelection) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(stateId, "stateId");
        Intrinsics.checkNotNullParameter(onTryNewStateSelection, "onTryNewStateSelection");
        this.stateId = stateId;
        this.onTryNewStateSelection = onTryNewStateSelection;
        // Starting at -1 marks that no selected row has been recorded yet.
        this.lastPosition = -1;
    }

    public final int getLastPosition() {
        return this.lastPosition;
    }

    public final kotlin.jvm.functions.Function4<in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State, StateListAdapter, Integer, Integer, kotlin.Unit> getOnTryNewStateSelection() {
        return this.onTryNewStateSelection;
    }

    public final kotlin.jvm.functions.Function0<Integer> getStateId() {
        return this.stateId;
    }

    public final void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
    }

    static {
        // Creates a StateAdapterCompanion that is then discarded, and the diff callback that every
        // constructor passes to super.
        new StateAdapterCompanion(null);
        DIFF_CALLBACK = new StateDiffCallback();
    }
}
