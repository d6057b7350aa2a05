/*
 * Binds a list screen layout that has no variables or expressions. It locates sixteen views, hands
 * fifteen of them to the superclass and keeps only a dirty flag, which each bind pass clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ListScreenBinding6 extends ListScreenBinding5 {

    public static final SparseIntArray viewIdIndexes;
    /**
     * The starting value of -1 keeps hasPendingBindings true until the first pass. invalidateAll
     * sets the flag to 1.
     */
    public long dirtyFlags = -1L;

    public ListScreenBinding6(DataBindingComponent bindingComponent, View root) {
        // There are 16 slots: slot 0 is the tagged root, and slots 1 to 15 come from
        // viewIdIndexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, (ViewDataBinding.IncludedLayouts) null, viewIdIndexes));
    }

    private ListScreenBinding6(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (ConstraintLayout) views[11], (ConstraintLayout) views[2], (EditText) views[3], (ImageView) views[4], (ImageView) views[12], (ImageView) views[7], (ImageView) views[6], (ProgressBar) views[10], (RecyclerView) views[9], (RelativeLayout) views[1], (TextView) views[8], (TextView) views[14], (TextView) views[13], (TextView) views[15], (View) views[5]);
        ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
        constraintLayout0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and ignored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from variables, so clearing the flag is the whole pass.
            dirtyFlags = 0L;
        }

    }

    static {
        // Fills the id-to-slot table once per class load, before any instance calls mapBindings.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(2131363481, 1);
        viewIdIndexes.put(2131362349, 2);
        viewIdIndexes.put(2131362560, 3);
        viewIdIndexes.put(2131362811, 4);
        viewIdIndexes.put(2131364225, 5);
        viewIdIndexes.put(2131362915, 6);
        viewIdIndexes.put(2131362980, 7);
        viewIdIndexes.put(2131363908, 8);
        viewIdIndexes.put(2131363429, 9);
        viewIdIndexes.put(2131363364, 10);
        viewIdIndexes.put(2131362304, 11);
        viewIdIndexes.put(2131362944, 12);
        viewIdIndexes.put(2131363932, 13);
        viewIdIndexes.put(2131363931, 14);
        viewIdIndexes.put(2131363998, 15);
    }
}
