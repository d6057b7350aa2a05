/*
 * Lists state-level emergency entries, mixing contact rows and email rows in one RecyclerView.
 * Each row inflates a three-icon layout, and its view holder reads the shared icon URL and the
 * callbacks from this adapter. A contact click passes StateContacts and an email click passes
 * StateEmails. ListAdapter diffs submitted lists with EmergencyItemDiffCallback.
 */
package app.emergency;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ThreeIconItemBinding;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.emergencyessentials.StateContacts;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.emergencyessentials.StateEmails;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateAdapter extends ListAdapter {
    public final String iconUrl;
    /**
     * Both callbacks are no-ops until set. StateItemClickListener fetches them through the getters
     * at click time, so a late replacement still reaches rows that are already bound.
     */
    public Function1<StateContacts, Unit> doOnItemClick;
    public Function1<StateEmails, Unit> doOnEmailClick;
    /**
     * Set in the static block before any constructor runs, so super gets a non-null callback.
     */
    public static final EmergencyItemDiffCallback DIFF_CALLBACK;

    public StateAdapter(String iconUrl) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
        this.iconUrl = iconUrl;
        this.doOnItemClick = item -> Unit.INSTANCE;
        this.doOnEmailClick = item -> Unit.INSTANCE;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final Function1<StateContacts, Unit> getDoOnItemClick() {
        return this.doOnItemClick;
    }

    public final void setDoOnItemClick(Function1<StateContacts, Unit> onItemClickListener) {
        Intrinsics.checkNotNullParameter(onItemClickListener, "<set-?>");
        this.doOnItemClick = onItemClickListener;
    }

    public final Function1<StateEmails, Unit> getDoOnEmailClick() {
        return this.doOnEmailClick;
    }

    public final void setDoOnEmailClick(Function1<StateEmails, Unit> onItemClickListener) {
        Intrinsics.checkNotNullParameter(onItemClickListener, "<set-?>");
        this.doOnEmailClick = onItemClickListener;
    }

    @Override
    public StateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row view itself.
        ThreeIconItemBinding binding = ThreeIconItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
        return new StateViewHolder(this, binding);
    }

    /**
     * Bridge for ListAdapter's raw signature; every holder comes from onCreateViewHolder, so the
     * cast holds.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((StateViewHolder) holder, position);
    }

    public void onBindViewHolder(StateViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        // The list must hold only EmergencyItem values, or this cast throws.
        holder.bind((EmergencyItem) item);
    }

    static {
        new StateConstructorMarker(null);
        DIFF_CALLBACK = new EmergencyItemDiffCallback();
    }
}
