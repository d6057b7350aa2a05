/*
 * Feeds a RecyclerView from a list of service-related objects and shows at most maxSize of them.
 * One fixed view type, chosen at construction, applies to every row and picks both the layout and
 * the holder. Types 0 and 4 give RecentlyUsedViewHolder, types 1 to 3 and any unknown value give
 * BookmarkedServiceViewHolder, type 5 gives TransactionViewHolder and type 6 gives
 * ServiceViewHolder2. Holders get the list and the two callback functions through the getters. The
 * mask constructor fills in default values and then hands off to the six-argument constructor,
 * which stores the fields.
 */
package app.home.services;

import androidx.databinding.DataBindingUtil;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.BookmarkedServiceData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.BookmarkedServiceBinding;
import app.databinding.RecentlyUsedServiceBinding;
import app.databinding.TransactionHistoryItemBinding;

public final class ServiceListAdapter
    extends androidx.recyclerview.widget.RecyclerView.Adapter {
    /**
     * Kept by reference; getItemCount and the holders read it directly.
     */
    public final java.util.ArrayList<java.lang.Object> serviceList;
    /**
     * Fixed at construction and returned for every position, so all rows share one layout and one
     * holder class.
     */
    public final int viewType;
    /**
     * Row cap, changeable through setMaxSize; the mask constructor uses 5 when its bit is set.
     */
    public int maxSize;
    public final Function2<Integer, BookmarkedServiceData, Unit> onServiceBookmarkIconClick;
    public final Function1<Object, Unit> onServiceClick;
    public android.view.LayoutInflater inflater;

    static {
        // Runs once when the class is initialized and builds an instance that nothing keeps.
        new DefaultConstructorSentinel(null);
    }

    // Fills in the defaults of the parameters whose bit is set in mask
    public ServiceListAdapter(java.util.ArrayList serviceList, ServiceActionListener clickListener, int viewType, int maxSize, Function1<Object, Unit> onServiceClick,
                              Function2<Integer, BookmarkedServiceData, Unit> onServiceBookmarkIconClick, int mask, DefaultConstructorMarker marker) {
        // For example, mask 0x18 gives maxSize 5 and onServiceClick NoOpConsumer.INSTANCE, while
        // mask 0 passes every argument through unchanged; bits 0x1 and 0x4 are never tested, so
        // serviceList and viewType are always taken as given.
        this(serviceList, (mask & 2) != 0 ? null : clickListener, viewType, (mask & 8) != 0 ? 5 : maxSize,
                (mask & 0x10) != 0 ? NoOpConsumer.INSTANCE : onServiceClick,
                (mask & 0x20) != 0 ? NoOpBiConsumer.INSTANCE : onServiceBookmarkIconClick);
    }

    /** A list whose bookmark icon does nothing. */
    public ServiceListAdapter(java.util.ArrayList<java.lang.Object> serviceList, ServiceActionListener clickListener, int viewType, int maxSize, Function1<Object, Unit> onServiceClick) {
        this(serviceList, clickListener, viewType, maxSize, onServiceClick, NoOpBiConsumer.INSTANCE);
    }

    public ServiceListAdapter(java.util.ArrayList<java.lang.Object> serviceList, ServiceActionListener clickListener, int viewType, int maxSize, Function1<Object, Unit> onServiceClick,
                              Function2<Integer, BookmarkedServiceData, Unit> onServiceBookmarkIconClick) {
        super();
        // Only serviceList and the two callbacks are null-checked; a null one throws before any
        // field is set.
        Intrinsics.checkNotNullParameter(serviceList, "serviceList");
        Intrinsics.checkNotNullParameter(onServiceClick, "onServiceClick");
        Intrinsics.checkNotNullParameter(onServiceBookmarkIconClick, "onServiceBookmarkIconClick");
        this.serviceList = serviceList;
        this.viewType = viewType;
        this.maxSize = maxSize;
        this.onServiceClick = onServiceClick;
        this.onServiceBookmarkIconClick = onServiceBookmarkIconClick;
    }

    @Override
    public int getItemCount() {
        // With maxSize 5, eight items give 5 and three items give 3; a maxSize of 0 gives an empty
        // list.
        return serviceList.size() > maxSize ? maxSize : serviceList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup view, int viewType) {
        android.view.LayoutInflater layoutInflater;
        Intrinsics.checkNotNullParameter(view, "parent");
        // Made once from the first parent's context and reused for every later row.
        if (inflater == null) {
            inflater = android.view.LayoutInflater.from(view.getContext());
        }
        // Switches on the field, not the parameter; the two agree because getItemViewType always
        // returns the field.
        switch (this.viewType) {
            // Types 0 and 4 share the RecentlyUsedServiceBinding layout and
            // RecentlyUsedViewHolder.
            case 0:
            case 4:
                 {
                    layoutInflater = inflater;
                    Intrinsics.checkNotNull(layoutInflater);
                    Object binding =
                        DataBindingUtil.inflate(layoutInflater, 2131559068, view, false);
                    Intrinsics.checkNotNullExpressionValue(binding,
                        "inflate(\n               \u2026lse\n                    )");
                    RecentlyUsedServiceBinding recentlyUsedServiceBinding = (RecentlyUsedServiceBinding) binding;
                    return new RecentlyUsedViewHolder(this, recentlyUsedServiceBinding);
                }
            case 1:
            case 2:
            case 3:
                 {
                    layoutInflater = inflater;
                    Intrinsics.checkNotNull(layoutInflater);
                    Object binding =
                        DataBindingUtil.inflate(layoutInflater, 2131558507, view, false);
                    Intrinsics.checkNotNullExpressionValue(binding,
                        "inflate(\n               \u2026lse\n                    )");
                    BookmarkedServiceBinding bookmarkedServiceBinding = (BookmarkedServiceBinding) binding;
                    return new BookmarkedServiceViewHolder(this, bookmarkedServiceBinding);
                }
            case 5:
                 {
                    layoutInflater = inflater;
                    Intrinsics.checkNotNull(layoutInflater);
                    Object binding =
                        DataBindingUtil.inflate(layoutInflater, 2131558954, view, false);
                    Intrinsics.checkNotNullExpressionValue(binding,
                        "inflate(\n               \u2026lse\n                    )");
                    TransactionHistoryItemBinding transactionHistoryItemBinding = (TransactionHistoryItemBinding) binding;
                    return new TransactionViewHolder(this, transactionHistoryItemBinding);
                }
            // Type 6 inflates the same layout as types 0 and 4 but wraps it in ServiceViewHolder2.
            case 6:
                 {
                    layoutInflater = inflater;
                    Intrinsics.checkNotNull(layoutInflater);
                    Object binding =
                        DataBindingUtil.inflate(layoutInflater, 2131559068, view, false);
                    Intrinsics.checkNotNullExpressionValue(binding,
                        "inflate(\n               \u2026lse\n                    )");
                    RecentlyUsedServiceBinding recentlyUsedServiceBinding = (RecentlyUsedServiceBinding) binding;
                    return new ServiceViewHolder2(this, recentlyUsedServiceBinding);
                }
            // Unknown view types get the bookmarked-service layout and holder, the same as types 1
            // to 3.
            default :
                 {
                    layoutInflater = inflater;
                    Intrinsics.checkNotNull(layoutInflater);
                    Object binding =
                        DataBindingUtil.inflate(layoutInflater, 2131558507, view, false);
                    Intrinsics.checkNotNullExpressionValue(binding,
                        "inflate(\n               \u2026lse\n                    )");
                    BookmarkedServiceBinding bookmarkedServiceBinding = (BookmarkedServiceBinding) binding;
                    return new BookmarkedServiceViewHolder(this, bookmarkedServiceBinding);
                }
        }
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Each cast relies on onCreateViewHolder having built the matching holder class for the
        // same view type, so the groupings here and there must stay in step.
        switch (getItemViewType(position)) {
            case 0:
            case 4:
                ((RecentlyUsedViewHolder) holder).onBind(position);
                break;
            case 1:
            case 2:
            case 3:
                ((BookmarkedServiceViewHolder) holder).onBind(position);
                break;
            case 5:
                ((TransactionViewHolder) holder).onBind(position);
                break;
            case 6:
                ((ServiceViewHolder2) holder).onBind(position);
                break;
            // Unknown view types are left unbound, although onCreateViewHolder gave them a
            // BookmarkedServiceViewHolder.
            default:
                break;
        }
    }

    public final java.util.ArrayList<java.lang.Object> getServiceList() {
        return serviceList;
    }

    /**
     * Holders get the callbacks through these getters.
     */
    public final Function1<Object, Unit> getOnServiceClick() {
        return onServiceClick;
    }

    public final Function2<Integer, BookmarkedServiceData, Unit> getOnServiceBookmarkIconClick() {
        return onServiceBookmarkIconClick;
    }

    public final ServiceActionListener getClickListener() {
        return null;
    }

    /**
     * The new cap takes effect when the RecyclerView next asks getItemCount, for example after a
     * notify call.
     */
    public final void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

}
