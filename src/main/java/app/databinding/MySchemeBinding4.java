/*
 * Binds a header layout that places an included child binding inside its Toolbar and otherwise
 * holds only id-mapped views with no bound values. The parent forwards invalidation, the lifecycle
 * owner and pending-binding checks to the child headerAction. executeBindings runs the child's
 * pass after clearing the parent's own mask. A whole-child change reported through onFieldChange
 * sets flag 0x1, which leads to a parent pass that runs the child again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;

public final class MySchemeBinding4 extends ToolbarHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots. Slot 1, the Toolbar, hosts the included layout, which mapBindings places
        // as a binding object in slot 2. Slots 3 to 12 come from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"action_bar_my_scheme_layout"},
            new int[] {2},
            new int[] {2131558429});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362051, 3);
        sViewsWithIds.put(2131362822, 4);
        sViewsWithIds.put(2131364023, 5);
        sViewsWithIds.put(2131362523, 6);
        sViewsWithIds.put(2131364055, 7);
        sViewsWithIds.put(2131364056, 8);
        sViewsWithIds.put(2131364032, 9);
        sViewsWithIds.put(2131364034, 10);
        sViewsWithIds.put(2131363914, 11);
        sViewsWithIds.put(2131363915, 12);
    }
    public long mDirtyFlags = -1L;

    public MySchemeBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MySchemeBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 1 is the local field count. It covers the single local id 0 that
        // onFieldChange uses for headerAction.
        super(bindingComponent, root, 1
            , (HeaderBinding) bindings[2]
            , (AppBarLayout) bindings[3]
            , (View) bindings[6]
            , (AppCompatImageView) bindings[4]
            , (Toolbar) bindings[1]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            );
        // Registers headerAction as a child of this binding, so its rebind requests go through
        // this binding.
        setContainedBinding(this.headerAction);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((Toolbar) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh of the parent also rewrites the included
        // header.
        headerAction.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so anyone waiting on the parent also
        // waits for the header.
        if (headerAction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerAction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderAction((HeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderAction(HeaderBinding HeaderAction, int fieldId) {
        // fieldId 0 means the whole child changed. A specific property id returns false and leaves
        // the mask alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The child runs after the parent's mask is cleared. No parent view is written, because
        // nothing in this layout is bound.
        executeBindingsOn(headerAction);
    }
}
