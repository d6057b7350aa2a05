/*
 * Binds a screen whose only binding work is an included child layout. The child binding held in
 * mboundView0 is registered as contained, and invalidation, pending checks, the lifecycle owner
 * and each executeBindings pass are forwarded to it. A change reported by that child sets a dirty
 * bit here, and no view of this binding is updated directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.just.agentweb.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class FontSizeSettingsBinding extends FontSizeSettingsBindingBase {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all; the view in slot 1 includes one layout, whose binding lands in slot
        // 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_profile_image_and_initial"},
            new int[] {2},
            new int[] {2131558928});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362464, 3);
        sViewsWithIds.put(2131362934, 4);
        sViewsWithIds.put(2131363729, 5);
        sViewsWithIds.put(R.id.text, 6);
        sViewsWithIds.put(2131362182, 7);
        sViewsWithIds.put(2131362181, 8);
    }
    public long mDirtyFlags = -1L;

    public FontSizeSettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FontSizeSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the included binding, which onFieldChange sees
        // as local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (FabProgressBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.fontSizeContainer.setTag(null);
        // Registering the included binding as contained routes any rebind it requests through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit; 0x1 is set by changes in the included binding.
                mDirtyFlags = 0x10L;
        }
        // Invalidating the child too makes its next pass rebind all of its own views.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are 0.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (160 == variableId) {
            setOnLargeFontSelected((Function0<Unit>) variable);
        }
        else if (233 == variableId) {
            setOnSmallFontSelected((Function0<Unit>) variable);
        }
        else if (187 == variableId) {
            setOnNormalFontSelected((Function0<Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnLargeFontSelected(@Nullable Function0<Unit> OnLargeFontSelected) {
    }
    public void setOnSmallFontSelected(@Nullable Function0<Unit> OnSmallFontSelected) {
    }
    public void setOnNormalFontSelected(@Nullable Function0<Unit> OnNormalFontSelected) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other id reports no change.
                return onChangeIncFabFontProgressId((FabProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncFabFontProgressId(FabProgressBinding IncFabFontProgressId, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports the change as handled, so the library requests a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Own flags are cleared unread because no view here depends on them; the pass then runs
        // the included binding's pending work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
}
