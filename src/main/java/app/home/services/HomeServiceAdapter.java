/*
 * Feeds a RecyclerView from a list of mixed service objects and shows at most the first three of
 * them. Each row is inflated through data binding, using an inflater made lazily from the first
 * parent's context. The row is then wrapped in a ServiceViewHolder, which reads its item through
 * getServiceList, loads images with the context of getLayoutInflater and reaches the listener
 * through getClickListener. The caller's list is stored itself rather than copied, so later
 * changes to it are seen by getItemCount and by the holders.
 */
package app.home.services;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.CardRowBinding;

public final class HomeServiceAdapter extends RecyclerView.Adapter<ServiceViewHolder> {
    /**
     * Holds the current list of items supplied for setting items in the RecyclerView
     */
    public final ArrayList<Object> serviceList;
    /**
     * Holds the current instance of inflater that is handy for inflating layouts
     */
    public LayoutInflater inflater;
    /**
     * An interface that holds various functions which initiates the actions on service item tap
     */
    public final ServiceActionListener clickListener;


    public HomeServiceAdapter(ArrayList<Object> serviceList, String identifier, ServiceActionListener serviceActionListener) {
        super();
        // Each argument is null-checked, so a null one throws before any field is set.
        Intrinsics.checkNotNullParameter(serviceList, "serviceList");
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        Intrinsics.checkNotNullParameter(serviceActionListener, "clickListener");

        this.serviceList = serviceList;
        this.clickListener = serviceActionListener;
    }

    // At most three services are shown
    @Override
    public int getItemCount() {
        // Five items give 3, two items give 2 and an empty list gives 0.
        return serviceList.size() > 3 ? 3 : serviceList.size();
    }

    @Override
    public ServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Made once and then reused for every later row; ServiceViewHolder also takes its context
        // from it for image loading.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }

        LayoutInflater layoutInflater = inflater;
        Intrinsics.checkNotNull(layoutInflater);

        // Inflated without attaching to parent, because RecyclerView attaches rows itself; the
        // binding must be a CardRowBinding or the cast below throws.
        ViewDataBinding bind =
            DataBindingUtil.inflate(layoutInflater, 2131558878, parent, false);

        Intrinsics.checkNotNullExpressionValue(bind,
            "inflate(\n               \u2026      false\n            )"
        );

        return new ServiceViewHolder(this, (CardRowBinding) bind);
    }

    @Override
    public void onBindViewHolder(ServiceViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The holder looks up serviceList at this position itself.
        holder.onBind(position);
    }

    public final LayoutInflater getLayoutInflater() {
        return inflater;
    }

    public final ArrayList<Object> getServiceList() {
        return this.serviceList;
    }

    public final ServiceActionListener getClickListener() {
        return clickListener;
    }
}
