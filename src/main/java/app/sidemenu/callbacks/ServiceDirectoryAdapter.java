/*
 * Lists ServiceData rows in a RecyclerView through ListAdapter, using one ServiceDataDiffCallback
 * shared by every instance for diffing. onCreateViewHolder inflates an ItemIconTextBinding into a
 * ServiceViewHolder that keeps a reference to this adapter. Binding then hands the item at each
 * position to that holder. doOnItemClick holds the callback for item clicks.
 */
package app.sidemenu.callbacks;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemIconTextBinding;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData;

/**
 * Adapter for the service directory list
 */
public final class ServiceDirectoryAdapter extends ListAdapter {
    public static final ServiceDataDiffCallback DIFF_CALLBACK;

    /**
     * Starts as NoOpServiceDataAction.INSTANCE, and the setter rejects null.
     */
    public kotlin.jvm.functions.Function1<ServiceData, kotlin.Unit> doOnItemClick = NoOpServiceDataAction.INSTANCE;

    static {
        new NavArgsMarker(null);
        DIFF_CALLBACK = new ServiceDataDiffCallback();
    }

    public ServiceDirectoryAdapter() {
        super(DIFF_CALLBACK);
    }

    public final kotlin.jvm.functions.Function1<ServiceData, kotlin.Unit> getDoOnItemClick() {
        return doOnItemClick;
    }

    public final void setDoOnItemClick(kotlin.jvm.functions.Function1<ServiceData, kotlin.Unit> doOnItemClick) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(doOnItemClick, "<set-?>");
        this.doOnItemClick = doOnItemClick;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Bridge from the untyped override; the cast holds because onCreateViewHolder only creates
        // ServiceViewHolder instances.
        onBindViewHolder((ServiceViewHolder) viewHolder, i);
    }

    public void onBindViewHolder(ServiceViewHolder serviceViewHolder, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serviceViewHolder, "holder");
        // getItem reads from the list most recently submitted to the ListAdapter.
        Object item = getItem(i);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        serviceViewHolder.bind((ServiceData) item);
    }

    @Override
    public ServiceViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because RecyclerView attaches the row view itself.
        ItemIconTextBinding inflate = ItemIconTextBinding.inflate(from, viewGroup, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater,parent,false)");
        return new ServiceViewHolder(this, inflate);
    }
}
