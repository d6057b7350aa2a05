/*
 * Binds a screen with an app bar whose header content comes from an included layout held as a
 * HeaderBinding. The screen has no variables of its own, so its work is keeping the header in
 * step. It forwards lifecycle owner and invalidation to the header and observes it as local field
 * 0, so header changes mark this binding dirty. Each rebind then runs the header's pending
 * bindings. The included layout sits in slot 1, the toolbar, and its binding maps into slot 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;

public final class MySchemeScreenBinding2 extends AppBarBinding {
    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 marks a change reported by the header, and bit 2 a full invalidation.
     */
    public long mDirtyFlags;

    public MySchemeScreenBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MySchemeScreenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the count of locally observed fields; field 0 is the header, which is
        // routed through onFieldChange.
        super(bindingComponent, root, 1, (HeaderBinding) bindings[2], (AppBarLayout) bindings[3], (FrameLayout) bindings[4], (Toolbar) bindings[1]);
        this.mDirtyFlags = -1L;
        // this.header is assigned by the parent constructor, so it can be registered as contained
        // only after super returns.
        this.setContainedBinding(this.header);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.toolbar.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // A pending header keeps this binding pending even when its own flags are zero.
        if (this.header.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.header.invalidateAll();
        this.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header; no other id is observed, so any other id reports no change.
        switch(localFieldId) {
        case 0:
            return this.onChangeHeader((HeaderBinding) object, fieldId);
        default:
            return false;
        }
    }

    // Marks the included action bar binding as dirty when it reports a change.
    private boolean onChangeHeader(HeaderBinding header, int fieldId) {
        // Only field id 0, the library's whole-object change, sets bit 1; other property ids are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing of its own to bind, so it only clears the flags and then flushes the header.
     */
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        ViewDataBinding.executeBindingsOn(this.header);
    }

    static {
        sIncludes = new IncludedLayouts(5);
        // Slot 1, the toolbar, holds the included layout whose binding lands in slot 2; the int is
        // that layout's resource id.
        sIncludes.setIncludes(1, new String[]{"action_bar_my_scheme_layout"}, new int[]{2}, new int[]{2131558429});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362051, 3);
        sViewsWithIds.put(2131362682, 4);
    }
}
