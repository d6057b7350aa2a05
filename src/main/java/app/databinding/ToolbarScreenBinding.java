/*
 * Binds a screen with an app bar whose toolbar content comes from an included layout held in the
 * field appbar as a ToolbarOptionsBinding. Its one variable is the back-click callback:
 * setOnBackClick stores it, marks bit 2 and requests a rebind, and executeBindings copies it onto
 * the included binding. On a full invalidation, the rebind also sets the included toolbar's title
 * from a string resource. Lifecycle owner, invalidation and pending state are forwarded to the
 * included binding, which is also observed as local field 0.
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
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class ToolbarScreenBinding extends ToolbarBackBinding {
    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 marks a change reported by the included toolbar, bit 2 the back callback, and bit 4 a
     * full invalidation.
     */
    public long mDirtyFlags;

    public ToolbarScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ToolbarScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ToolbarOptionsBinding) bindings[2], (AppBarLayout) bindings[3], (FrameLayout) bindings[4], (Toolbar) bindings[1]);
        this.mDirtyFlags = -1L;
        // appbar is assigned by the parent constructor, so it can be registered as contained only
        // after super returns.
        this.setContainedBinding(this.appbar);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.toolbar.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void setOnBackClick(@Nullable Function0<Unit> onBackClick) {
        this.mBackClick = onBackClick;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        // 97 is the id that setVariable maps to this same setter.
        this.notifyPropertyChanged(97);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appbar.setLifecycleOwner(lifecycleOwner);
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // A pending included toolbar keeps this binding pending even when its own flags are zero.
        if (this.appbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone selects both the title and the callback in executeBindings, because both
            // masks, 4 and 6, include it.
            this.mDirtyFlags = 4L;
        }

        this.appbar.invalidateAll();
        this.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        case 0:
            return this.onChangeAppBar((ToolbarOptionsBinding) object, fieldId);
        default:
            return false;
        }
    }

    // Marks the included toolbar binding as dirty when it reports a change.
    private boolean onChangeAppBar(ToolbarOptionsBinding appBar, int fieldId) {
        // Field id 0 is the library's whole-object change; it sets bit 1, which neither mask in
        // executeBindings checks, so its only effect is to keep hasPendingBindings true until the
        // next pass.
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
        // Any other id returns false, telling the caller this binding has no such variable.
        if (97 == variableId) {
            this.setOnBackClick((Function0<Unit>) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Function0<Unit> onBackClick = this.mBackClick;
        // Mask 6 picks bits 2 and 4; for example, a setOnBackClick call alone leaves the flags at
        // 2, so the callback is pushed but the title is not written again.
        long dirtyFlagsOrMask = dirtyFlags & 6L;
        if ((dirtyFlags & 4L) != 0L) {
            // The title is set only on a full invalidation, so it is written after construction
            // and again only when invalidateAll runs.
            this.appbar.setToolbarTitle(this.getRoot().getResources().getString(2132017816));
        }

        if (dirtyFlagsOrMask != 0L) {
            this.appbar.setOnBackClick(onBackClick);
        }

        // Flushes the included toolbar's own pending bindings, so the title and callback reach its
        // views in this pass.
        ViewDataBinding.executeBindingsOn(this.appbar);
    }

    static {
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"layout_app_toolbar"}, new int[]{2}, new int[]{2131558838});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362051, 3);
        sViewsWithIds.put(2131362680, 4);
    }
}
