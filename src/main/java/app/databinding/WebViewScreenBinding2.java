/*
 * Binds a screen made of a header plus a WebView, where the header is an included layout held as a
 * ToolbarAppBarBinding. The screen has no variables of its own, so its work is keeping the
 * included header in step. Lifecycle owner and invalidation are forwarded, and the header is
 * observed as local field 0 so its changes mark bit 1. Each rebind clears this binding's flags and
 * then runs the header's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class WebViewScreenBinding2 extends WebHeaderBinding {
    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 marks a header-reported change and bit 2 a full invalidation; executeBindings reads
     * neither and only clears both.
     */
    public long mDirtyFlags;

    public WebViewScreenBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WebViewScreenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the included header binding and slot 2 the WebView; the 1 is the count of
        // observed local fields.
        super(bindingComponent, root, 1, (ToolbarAppBarBinding) bindings[1], (WebView) bindings[2]);
        this.mDirtyFlags = -1L;
        // header is assigned by the parent constructor, so it can be registered as contained only
        // after super returns.
        this.setContainedBinding(this.header);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        switch(localFieldId) {
        case 0:
            return this.onChangeHeader((ToolbarAppBarBinding) object, fieldId);
        default:
            return false;
        }
    }

    // Marks the included header binding as dirty when it reports a change.
    private boolean onChangeHeader(ToolbarAppBarBinding header, int fieldId) {
        // Only the whole-object change id 0 sets bit 1; other property ids return false.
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

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        // Flushing the header here lets one rebind of the screen also update the header's views.
        ViewDataBinding.executeBindingsOn(this.header);
    }

    static {
        sIncludes = new IncludedLayouts(3);
        // Slot 0 holds the included layout whose binding lands in slot 1; the int is that layout's
        // resource id.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{2131558948});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364236, 2);
    }
}
