/*
 * Binds a frame layout that includes a login-required view and forwards this layout's click
 * callback into the included binding. The included binding is registered as a contained binding
 * and as local field 0, so its invalidation, pending state and lifecycle owner follow this parent.
 * On a full pass (bit 0x4) the parent gives it a title, description and button text from string
 * resources. A click change (bit 0x2) passes the callback down, and every pass ends by running the
 * included binding's own bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public final class LoginRequiredBinding3 extends FrameContainerBinding4 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Three slots; the included layout's binding goes into slot 2 and sits inside the view in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1,
            new String[] {"layout_login_required_view"},
            new int[] {2},
            new int[] {2131558920});
    }

    public LoginRequiredBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing sIncludes makes mapBindings place the included layout's binding in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    private LoginRequiredBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[1]
            , (LoginPromptBinding) bindings[2]
            );
        this.container.setTag(null);
        // Registering the included binding routes its property changes to this parent's
        // onFieldChange.
        setContainedBinding(this.includedBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding too, so a full refresh reaches the inner views.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since this parent runs it during its
        // own pass.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (170 == variableId) {
            setOnLoginRegisterClick((Function1<View, Unit>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding observes with the same owner.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other id reports no change.
                return onChangeViewLoginRequired((LayoutLoginRequiredViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewLoginRequired(LayoutLoginRequiredViewBinding ViewLoginRequired, int fieldId) {
        // field id 0 stands for any property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Recording the change and returning true tells the framework a rebind is due.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setOnLoginRegisterClick(@Nullable Function1<View, Unit> OnLoginRegisterClick) {
        this.clickListener = OnLoginRegisterClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Function1<View, Unit> clickListener = this.clickListener;

        if ((dirtyFlags & 0x4L) != 0) {
            // Strings are looked up through the root view's resources at bind time. Example:
            // invalidateAll leaves 0x4, so 0x4 & 0x4 and 0x4 & 0x6 are both nonzero, and the
            // strings and the callback are all pushed down.
            this.includedBinding.setTitle(getRoot().getResources().getString(2132019776));
            this.includedBinding.setDescription(getRoot().getResources().getString(2132018456));
            this.includedBinding.setLoginRegisterText(getRoot().getResources().getString(2132018252));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: after setOnLoginRegisterClick alone, dirtyFlags is 0x2. 0x2 & 0x4 is zero,
            // so the strings are left alone, while 0x2 & 0x6 passes the callback down.
            includedBinding.setOnLoginRegisterClick(clickListener);
        }
        // Runs the included binding now, so the values just set on it reach its views in this same
        // pass.
        executeBindingsOn(includedBinding);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewLoginRequired
        flag 1 (0x2L): onLoginRegisterClick
        flag 2 (0x4L): null
    flag mapping end*/
}
