/*
 * Supplies department service rows to a RecyclerView through a ListAdapter. List diffing uses one
 * shared diff callback built in the static initializer. onCreateViewHolder inflates an
 * icon-and-text row without attaching it to the parent, and onBindViewHolder hands the item at a
 * position to the holder's bind. Item clicks go through the replaceable doOnItemClick handler,
 * which starts as a shared no-op.
 */
package app.sidemenu.callbacks;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.departmentservices.DepartmentServicesPdData;

import app.databinding.ItemIconTextBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final
class DepartmentServicesAdapter extends ListAdapter {

    /**
     * Created once when the class loads and passed to every instance's super constructor, so all
     * adapters diff items the same way.
     */
    public static final DepartmentServiceDiffCallback DIFF_CALLBACK;

    /** Click handler for list items; a no-op until replaced. */
    public Function1 doOnItemClick = NoOpDepartmentServiceAction.INSTANCE;

    static {
        new EmptyProfileCompanion(null);
        DIFF_CALLBACK = new DepartmentServiceDiffCallback();
    }

    public DepartmentServicesAdapter() {
        super(DIFF_CALLBACK);
    }

    /** Returns the currently-installed {@link #doOnItemClick} handler. */
    public final Function1 getDoOnItemClick() {
        return this.doOnItemClick;
    }

    /** Sets the click handler. */
    public final void setDoOnItemClick(Function1 doOnItemClick) {
        // A null handler is rejected with an exception before the field is replaced.
        Intrinsics.checkNotNullParameter(doOnItemClick, "<set-?>");
        this.doOnItemClick = doOnItemClick;
    }

    /**
     * ListAdapter is extended without type arguments, so this generic override casts the holder. A
     * holder not made by onCreateViewHolder would fail here with a ClassCastException.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        onBindViewHolder((DepartmentServiceViewHolder) viewHolder, position);
    }

    /** Binds the department service at {@code position} to the holder. */
    public void onBindViewHolder(DepartmentServiceViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind((DepartmentServicesPdData.DepartmentServiceData) item);
    }

    /** Inflates an {@link ItemIconTextBinding} into a {@link DepartmentServiceViewHolder}. */
    @Override
    public DepartmentServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemIconTextBinding binding = ItemIconTextBinding.inflate(LayoutInflater.from(
                parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater,parent,false)");
        return new DepartmentServiceViewHolder(this, binding);
    }
}
