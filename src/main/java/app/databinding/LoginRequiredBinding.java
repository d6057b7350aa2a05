/*
 * Fills an included login prompt with fixed title, description and button texts from string
 * resources, and forwards a login click handler to it. setOnLoginClicked stores the handler and
 * sets bit 0x2. executeBindings pushes the texts only on a full rebind (0x4) and the handler on a
 * handler change or a full rebind, then runs the child's own pass. The included binding is
 * observed as local field 0, and invalidation and the lifecycle owner are passed down to it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoginRequiredBinding extends app.databinding.LoginButtonBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        // Slot 1, the FrameLayout, holds the included layout at slot 2, and slot 0 is the root.
        INCLUDES.setIncludes(1, new String[]{"layout_login_required_view"}, new int[]{2}, new int[]{2131558920});
    }

    public long mDirtyFlags = -1L;

    public LoginRequiredBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, null));
    }

    private LoginRequiredBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, is the number of observed local fields and matches the single
        // case in onFieldChange.
        super(bindingComponent, root, 1, (android.widget.FrameLayout) bindings[1], (app.databinding.LoginPromptBinding) bindings[2]
        );
        this.frameLayout.setTag(null);
        setContainedBinding(this.includedLayout);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        // The child is invalidated too, so it rebinds fully along with this binding.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            boolean variableSet = true;
        // Only id 167 is accepted; every other id returns false.
        if (167 == variableId) {
            setOnLoginClicked((Function1<View, Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnLoginClicked(Function1<View, Unit> loginClickListener) {
        this.loginClickListener = loginClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedLayout((app.databinding.LoginPromptBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedLayout(LoginPromptBinding IncludedLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Marks this binding dirty so that hasPendingBindings reports true. Returning
                    // true tells the base class that the change was handled.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Function1<View, Unit> loginClickListener = this.loginClickListener;

        if ((dirtyFlags & 0x4L) != 0) {
            // The texts never change, so they are set only on a full rebind and not again when the
            // handler changes.
            includedLayout.setTitle(getRoot().getResources().getString(2132019775));
            includedLayout.setDescription(getRoot().getResources().getString(2132018469));
            includedLayout.setLoginRegisterText(getRoot().getResources().getString(2132018252));
        }
        // Mask 0x6 matches a handler change (0x2) or a full rebind (0x4). Flags of 0x1 from a
        // child change alone skip this step.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includedLayout.setOnLoginRegisterClick(loginClickListener);
        }
        // The child runs its pass last, so it sees the texts and the handler that were just set.
        executeBindingsOn(includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
