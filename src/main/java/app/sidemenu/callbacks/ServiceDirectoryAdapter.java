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
    /**
     * One diff callback, created in the static block, is shared by every adapter instance.
     */
    public static final ServiceDataDiffCallback DIFF_CALLBACK;

    /**
     * Starts as NoOpServiceDataAction.INSTANCE, and the setter rejects null, so this is never
     * null.
     */
    public on.k_2 doOnItemClick = NoOpServiceDataAction.INSTANCE;

    static {
        new NavArgsMarker(null);
        DIFF_CALLBACK = new ServiceDataDiffCallback();
    }

    public ServiceDirectoryAdapter() {
        super(DIFF_CALLBACK);
    }

    public final on.k_2 getDoOnItemClick() {
        return doOnItemClick;
    }

    public final void setDoOnItemClick(on.k_2 doOnItemClick) {
        pn.o_2.checkNotNullParameter(doOnItemClick, "<set-?>");
        this.doOnItemClick = doOnItemClick;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        onBindViewHolder((ServiceViewHolder) viewHolder, i);
    }

    /**
     * getItem returns the row from the list last submitted to this ListAdapter.
     */
    public void onBindViewHolder(ServiceViewHolder serviceViewHolder, int i) {
        pn.o_2.checkNotNullParameter(serviceViewHolder, "holder");
        Object item = getItem(i);
        pn.o_2.checkNotNullExpressionValue(item, "getItem(position)");
        serviceViewHolder.bind((ServiceData) item);
    }

    @Override
    public ServiceViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        pn.o_2.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        ItemIconTextBinding inflate = ItemIconTextBinding.inflate(from, viewGroup, false);
        pn.o_2.checkNotNullExpressionValue(inflate, "inflate(inflater,parent,false)");
        return new ServiceViewHolder(this, inflate);
    }
}
