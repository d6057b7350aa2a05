/*
 * Shows UIService items in a RecyclerView, with ListAdapter diffing successive lists through
 * UIServiceDiffCallback so that only changed rows rebind. Each row inflates a ServiceItemBinding6
 * and is filled by a ServiceViewHolder. The holder receives this adapter so its click listeners
 * can reach the adapter. After every list swap the adapter invokes listChangeCallback.
 */
package app.states;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ServiceItemBinding6;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.UIService;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceAdapter extends ListAdapter {

    static {
        new ServiceAdapterCompanion(null);
    }

    /**
     * A single callback instance is shared by all adapters: two services are the same row when
     * their ids match, and a row is unchanged when the services are equal.
     */
    public static final UIServiceDiffCallback DIFF_CALLBACK = new UIServiceDiffCallback();

    public final NoOpAction listChangeCallback = NoOpAction.INSTANCE;

    /**
     * The default is IgnoreServiceClick.INSTANCE, so rows can be clicked before a handler is set;
     * the setter below rejects null.
     */
    public kotlin.jvm.functions.Function1 onServiceClicked = IgnoreServiceClick.INSTANCE;
    public final kotlin.jvm.functions.Function2 getOnBookmarkClicked() {
        return null;
    }

    public final kotlin.jvm.functions.Function1 getOnServiceClicked() {
        return this.onServiceClicked;
    }

    public final void setOnServiceClicked(final kotlin.jvm.functions.Function1 value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.onServiceClicked = value;
    }

    public ServiceAdapter() {
        super((DiffUtil.ItemCallback) ServiceAdapter.DIFF_CALLBACK);
    }

    @Override
    public ServiceViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToParent is false because RecyclerView adds the row view to the parent itself; the
        // parent is still passed so the layout's params resolve against it.
        final ServiceItemBinding6 inflate = ServiceItemBinding6.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater,parent,false)");
        return new ServiceViewHolder(this, inflate);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        // This is the bridge for RecyclerView's raw holder type; holders come from
        // onCreateViewHolder above, so the cast holds.
        onBindViewHolder((ServiceViewHolder) viewHolder, n);
    }

    public void onBindViewHolder(final ServiceViewHolder serviceViewHolder, final int n) {
        Intrinsics.checkNotNullParameter(serviceViewHolder, "holder");
        // ListAdapter hands back raw Objects here, and the cast expects the submitted list to hold
        // only UIService values.
        final Object item = getItem(n);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        serviceViewHolder.bind(((UIService) item));
    }

    @Override
    public void onCurrentListChanged(final List previousList, final List currentList) {
        Intrinsics.checkNotNullParameter(previousList, "previousList");
        Intrinsics.checkNotNullParameter(currentList, "currentList");
        // The super call runs first, so the new list is already current by the time
        // listChangeCallback is invoked.
        super.onCurrentListChanged(previousList, currentList);
        this.listChangeCallback.invoke();
    }
}
