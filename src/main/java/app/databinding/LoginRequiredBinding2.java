/*
 * Concrete binding for a login-required screen that wraps an included LoginPromptBinding and feeds
 * it fixed texts and a login/register click callback. Setting the callback marks a dirty bit and
 * requests a rebind. executeBindings then pushes texts and callback into the included binding and
 * runs that binding's own pending work. Lifecycle owner, invalidation and pending checks are all
 * forwarded to the included binding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;


@SuppressWarnings("unchecked")
public final class LoginRequiredBinding2 extends LoginRegisterBinding {


    public static final ViewDataBinding.IncludedLayouts includes;

    /**
     * Bits: 0x1 includedLayout changed, 0x2 callback set, 0x4 set only by invalidateAll.
     */
    public long mDirtyFlags = -1;

    static {
        // Three slots: the root at 0, the RelativeLayout at 1 and the included binding at 2. The
        // include is declared under slot 1 and assigned slot 2 with the included layout's resource
        // id.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(1, new String[]{"layout_login_required_view"},
                new int[]{2}, new int[]{2131558920});
    }

    public LoginRequiredBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, null));
    }

    // bindings holds the views and included bindings found in the layout, by index
    private LoginRequiredBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed child, which is includedLayout as localFieldId 0.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[1]
                , (LoginPromptBinding) bindings[2]
        );
        // initialize components
        this.relativeLayout.setTag(null);
        // Makes rebind requests from the included binding go through this binding, so both rebind
        // in one pass.
        setContainedBinding(this.includedLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; a clean parent still reports pending work when the included
        // binding has any.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 covers both steps in executeBindings, since the text test checks 0x4
            // and the callback mask 0x6 includes it.
            mDirtyFlags = 0x4L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 170 is accepted, the same id notified in setOnLoginRegisterClick; any
        // other id returns false.
        if (170 == variableId) {
            setOnLoginRegisterClick((Function1<View, Unit>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnLoginRegisterClick(@Nullable Function1<View, Unit> OnLoginRegisterClick) {
        // The callback reaches the included binding only when executeBindings runs after the
        // requested rebind.
        this.mLoginRegister = OnLoginRegisterClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewLogin((LoginPromptBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewLogin(LoginPromptBinding ViewLogin, int fieldId) {
        // Only field id 0 marks this binding dirty with bit 0x1; other ids return false and cause
        // no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copied and cleared under the lock, so a setter that runs afterwards marks the flags
            // again and its change goes into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Function1<View, Unit> loginRegister = mLoginRegister;
        // set once after invalidateAll: the fixed texts of the included view
        if ((dirtyFlags & 0x4L) != 0) {
            this.includedLayout.setTitle(getRoot().getResources().getString(2132019776));
            this.includedLayout.setDescription(getRoot().getResources().getString(2132018471));
            this.includedLayout.setLoginRegisterText(getRoot().getResources().getString(2132018252));
        }
        // Example: after only setOnLoginRegisterClick the flags are 0x2, so the texts are skipped
        // and only the callback is passed on; after invalidateAll they are 0x4, so both run.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includedLayout.setOnLoginRegisterClick(loginRegister);
        }
        ViewDataBinding.executeBindingsOn(includedLayout);
    }


}
