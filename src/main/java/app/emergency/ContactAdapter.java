/*
 * Feeds emergency contacts into a RecyclerView list. Each row inflates an icon grid layout, and
 * its view holder keeps a reference back to this adapter to read the shared icon URL, the context
 * and the two click callbacks. List updates go through ListAdapter, which compares old and new
 * items with the diff callback. Both callbacks are no-ops until the host replaces them.
 */
package app.emergency;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.emergencyessentials.EmergencyContact;

import app.databinding.IconGridBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContactAdapter extends ListAdapter {
    public final String iconUrl;
    public final Context context;
    /**
     * ContactClickListener reads both callbacks through their getters at click time, so a
     * replacement also reaches rows that are already bound.
     */
    public Function1<EmergencyContact, Unit> doOnItemClick;
    public Function1<EmergencyContact, Unit> doOnEmailClick;
    /**
     * Assigned in the static block, which runs before any constructor, so super receives it
     * non-null.
     */
    public static final ContactDiffCallback DIFF_CALLBACK;

    public ContactAdapter(String iconUrl, Context context) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
        Intrinsics.checkNotNullParameter(context, "context");
        this.iconUrl = iconUrl;
        this.context = context;
        this.doOnItemClick = item -> Unit.INSTANCE;
        this.doOnEmailClick = item -> Unit.INSTANCE;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final Context getContext() {
        return this.context;
    }

    public final Function1<EmergencyContact, Unit> getDoOnItemClick() {
        return this.doOnItemClick;
    }

    public final void setDoOnItemClick(Function1<EmergencyContact, Unit> onItemClickListener) {
        Intrinsics.checkNotNullParameter(onItemClickListener, "<set-?>");
        this.doOnItemClick = onItemClickListener;
    }

    public final Function1<EmergencyContact, Unit> getDoOnEmailClick() {
        return this.doOnEmailClick;
    }

    public final void setDoOnEmailClick(Function1<EmergencyContact, Unit> onItemClickListener) {
        Intrinsics.checkNotNullParameter(onItemClickListener, "<set-?>");
        this.doOnEmailClick = onItemClickListener;
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView attaches the row view itself.
        IconGridBinding binding = IconGridBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater,parent,false)");
        return new ContactViewHolder(this, binding);
    }

    /**
     * Bridge for the untyped ListAdapter signature; every holder here comes from
     * onCreateViewHolder, so the cast holds.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((ContactViewHolder) holder, position);
    }

    public void onBindViewHolder(ContactViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // getItem reads from the list most recently submitted to the adapter.
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind((EmergencyContact) item);
    }

    static {
        new ContactConstructorMarker(null);
        DIFF_CALLBACK = new ContactDiffCallback();
    }
}
