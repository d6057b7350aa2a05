package app.sidemenu.callbacks;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import app.databinding.RadioOptionItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class StateListAdapter extends ListAdapter<StateItem, StateViewHolder> {

    /**
     * Shared across instances and set in the static block, which completes before any constructor
     * passes it to super.
     */
    public static final StateDiffCallback DIFF_CALLBACK;
    /**
     * -1 means no row has been recorded as checked yet; StateViewHolder.bind updates it.
     */
    public int lastPosition;
    public final on.p_2 onTryNewStateSelection;
    /**
     * Invoked on every bind, so rows reflect the current selection rather than a value captured at
     * construction.
     */
    public final on.a_2 stateId;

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
        // attachToRoot is false because RecyclerView attaches item views itself.
        RadioOptionItemBinding binding = RadioOptionItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new StateViewHolder(this, binding);
    }

    public StateListAdapter(on.a_2 stateId, on.p_2 onTryNewStateSelection) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(stateId, "stateId");
        Intrinsics.checkNotNullParameter(onTryNewStateSelection, "onTryNewStateSelection");
        this.stateId = stateId;
        this.onTryNewStateSelection = onTryNewStateSelection;
        this.lastPosition = -1;
    }

    public final int getLastPosition() {
        return this.lastPosition;
    }

    public final on.p_2 getOnTryNewStateSelection() {
        return this.onTryNewStateSelection;
    }

    public final on.a_2 getStateId() {
        return this.stateId;
    }

    public final void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
    }

    static {
        new StateAdapterCompanion(null);
        DIFF_CALLBACK = new StateDiffCallback();
    }
}
