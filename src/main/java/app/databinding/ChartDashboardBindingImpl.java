/*
 * Binds a dashboard layout of two pie charts, a line chart, a spinner, a recycler list and several
 * text views and layouts to the typed fields of its parent binding. The public constructor asks
 * the data binding library for 19 views, finding most of them through the id table below. The
 * private constructor casts each array slot to its view type. Only variable id 7 is accepted
 * through setVariable, and executeBindings writes to no view, so the dirty flags only record
 * whether a pass is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

import app.model.BreakupData;

public final class ChartDashboardBindingImpl extends ChartDashboardBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so these ids fill
     * slots 1 to 18 and the array holds 19 entries.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        ChartDashboardBindingImpl.sViewsWithIds.put(2131362337, 1);
        ChartDashboardBindingImpl.sViewsWithIds.put(2131363943, 2);
        ChartDashboardBindingImpl.sViewsWithIds.put(2131363994, 3);
        ChartDashboardBindingImpl.sViewsWithIds.put(2131362429, 4);
        ChartDashboardBindingImpl.sViewsWithIds.put(2131363996, 5);
        ChartDashboardBindingImpl.sViewsWithIds.put(2131363995, 6);
        ChartDashboardBindingImpl.sViewsWithIds.put(2131363688, 7);
        ChartDashboardBindingImpl.sViewsWithIds.put(2131362428, 8);
        ChartDashboardBindingImpl.sViewsWithIds.put(2131362254, 9);
        ChartDashboardBindingImpl.sViewsWithIds.put(2131362255, 10);
        ChartDashboardBindingImpl.sViewsWithIds.put(2131362253, 11);
        ChartDashboardBindingImpl.sViewsWithIds.put(2131362436, 12);
        ChartDashboardBindingImpl.sViewsWithIds.put(2131363068, 13);
        ChartDashboardBindingImpl.sViewsWithIds.put(2131364067, 14);
        ChartDashboardBindingImpl.sViewsWithIds.put(2131363956, 15);
        ChartDashboardBindingImpl.sViewsWithIds.put(2131363954, 16);
        ChartDashboardBindingImpl.sViewsWithIds.put(2131363887, 17);
        ChartDashboardBindingImpl.sViewsWithIds.put(2131363502, 18);
    }

    /**
     * Bit set of pending changes, read and written only under this object's lock; zero means
     * nothing waits to be bound.
     */
    public long dirtyFlags;

    public ChartDashboardBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, ChartDashboardBindingImpl.sViewsWithIds));
    }

    // The views are mapped once and handed over here.
    private ChartDashboardBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots go in the order the parent constructor declares, not by number; for example slot
        // 11 comes before slot 10, both pie charts. Moving an entry in the table without changing
        // this call hands the wrong view to a field, or throws ClassCastException when the types
        // differ.
        super(bindingComponent, root, 0, ((PieChart) bindings[11]), ((LineChart) bindings[9]), ((PieChart) bindings[10]), ((ConstraintLayout) bindings[1]), ((ConstraintLayout) bindings[8]), ((ConstraintLayout) bindings[4]), ((ConstraintLayout) bindings[12]), ((LinearLayout) bindings[13]), ((RecyclerView) bindings[18]), ((AppCompatSpinner) bindings[7]), ((TextView) bindings[17]), ((TextView) bindings[2]), ((TextView) bindings[16]), ((TextView) bindings[15]), ((TextView) bindings[3]), ((TextView) bindings[6]), ((TextView) bindings[5]), ((TextView) bindings[14]));
        // The -1 marks every bit, but invalidateAll just below replaces it with 2, so a new
        // binding reports pending work until its first executeBindings.
        this.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view here takes a value from data, so a pass only clears the flags, after which
            // hasPendingBindings returns false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Id 7 is the only one handled and returns true; any other id returns false, telling the
        // caller this layout has no such variable.
        if (7 == variableId) {
            this.setBreakupdata((BreakupData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBreakupdata(@Nullable final BreakupData breakupdata) {
    }
}
