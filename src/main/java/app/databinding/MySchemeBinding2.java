/*
 * Maps a layout that embeds one included header binding into the parent's fields, and keeps that
 * child binding in step with this one. invalidateAll, executeBindings, hasPendingBindings and
 * setLifecycleOwner each forward to toolbarLayout after handling this binding's own state. A
 * change reported by the child comes back through onFieldChange as local field 0. No variables or
 * expressions are bound here, so this binding's own bind only resets its flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class MySchemeBinding2 extends ListScreenBinding4 {

    /**
     * Declares a single include: the named layout is inflated inside slot 1, the toolbar, and its
     * binding is stored in slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Allocates 26 slots: the root, the toolbar, the included binding, then indexes 3 to 25
        // from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1,
                new String[]{"action_bar_my_scheme_layout"},
                new int[]{2},
                new int[]{2131558429});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362051, 3);
        sViewsWithIds.put(2131363481, 4);
        sViewsWithIds.put(2131362349, 5);
        sViewsWithIds.put(2131362560, 6);
        sViewsWithIds.put(2131362811, 7);
        sViewsWithIds.put(2131364225, 8);
        sViewsWithIds.put(2131362915, 9);
        sViewsWithIds.put(2131362980, 10);
        sViewsWithIds.put(2131363976, 11);
        sViewsWithIds.put(2131363429, 12);
        sViewsWithIds.put(2131363364, 13);
        sViewsWithIds.put(2131362304, 14);
        sViewsWithIds.put(2131362944, 15);
        sViewsWithIds.put(2131363932, 16);
        sViewsWithIds.put(2131363931, 17);
        sViewsWithIds.put(2131363998, 18);
        sViewsWithIds.put(2131362308, 19);
        sViewsWithIds.put(2131362731, 20);
        sViewsWithIds.put(2131364029, 21);
        sViewsWithIds.put(2131362991, 22);
        sViewsWithIds.put(2131364197, 23);
        sViewsWithIds.put(2131363934, 24);
        sViewsWithIds.put(2131362951, 25);
    }

    /**
     * Bit 0x1 records a change in the child and 0x2 a full invalidation. The initial -1 is
     * replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public MySchemeBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private MySchemeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed as localFieldCount reserves local field 0 for toolbarLayout, which
        // onFieldChange relies on. Each slot cast must also agree with the indexes above.
        super(bindingComponent, root, 1, (HeaderBinding) bindings[2], (AppBarLayout) bindings[3],
                (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[5],
                (EditText) bindings[6], (View) bindings[20], (ImageView) bindings[7], (ImageView) bindings[15],
                (ImageView) bindings[25], (ImageView) bindings[10], (ImageView) bindings[9], (ImageView) bindings[22],
                (ProgressBar) bindings[13], (RecyclerView) bindings[12], (RelativeLayout) bindings[4],
                (Toolbar) bindings[1], (TextView) bindings[17], (TextView) bindings[16], (TextView) bindings[24],
                (TextView) bindings[11], (TextView) bindings[18], (TextView) bindings[21], (View) bindings[23],
                (View) bindings[8]);
        // Registers toolbarLayout as a child of this binding, so its rebind requests go through
        // this one.
        setContainedBinding(toolbarLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The child is bound in the same pass, after this binding's flags are cleared.
        executeBindingsOn(toolbarLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending bind in the child counts as pending here even when this binding's own flags
        // are zero.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child too makes a full refresh reach the header views.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded so the included header observes the same lifecycle.
        toolbarLayout.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((HeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarLayout(HeaderBinding ToolbarLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true. Other ids leave the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for every id, but no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }

}
