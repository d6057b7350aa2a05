/*
 * Binds an error item whose layout includes a nested fetch-failure layout. The title, retry
 * callback and error message are stored through setters that mark dirty bits. executeBindings then
 * applies the title to this binding's own TextView and pushes the callback and message into the
 * nested RetryReasonBinding. Invalidation, pending checks, execution and the lifecycle owner are
 * all passed on to the nested binding so both stay in step.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FetchErrorBinding2 extends ListItemBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The root in slot 0 includes one layout, placed at binding slot 2. The size of 3 covers
        // the root, the title and the include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_fetch_failure"},
            new int[] {2},
            new int[] {2131558783});
    }
    /**
     * Bits: 0x1 is the retry callback, 0x2 the title, 0x4 the error message and 0x8 invalidate
     * all.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RetryReasonBinding item2;


    public FetchErrorBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private FetchErrorBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.item2 = (RetryReasonBinding) bindings[2];
        // Registers the nested binding as contained in this one.
        setContainedBinding(this.item2);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The nested binding is invalidated too, so a full rebind also refreshes the included
        // layout.
        item2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the nested binding is dirty, even if this binding's own
        // flags are clear.
        if (item2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each variable id maps to one setter. Any other id returns false so the caller knows the
        // variable does not belong here.
        if (211 == variableId) {
            setOnRetryClick((Function0<Unit>) variable);
        }
        else if (291 == variableId) {
            setTitleString((String) variable);
        }
        else if (36 == variableId) {
            setErrorMsg((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnRetryClick(@Nullable Function0<Unit> OnRetryClick) {
        this.clickHandler = OnRetryClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }
    public void setTitleString(@Nullable String TitleString) {
        this.caption = TitleString;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }
    public void setErrorMsg(@Nullable java.lang.String ErrorMsg) {
        this.subtitle = ErrorMsg;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a bit set by a setter after this point
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Function0<Unit> onRetryClick = clickHandler;
        java.lang.String titleString = caption;
        java.lang.String errorMsg = subtitle;

        // Each mask pairs one variable bit with 0x8. For example, setTitleString alone leaves 0x2,
        // so only the 0xa check passes and only the title text changes.
        if ((dirtyFlags & 0x9L) != 0) {
            this.item2.setOnRetryClick(onRetryClick);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.item2.setReason(errorMsg);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleString);
        }
        // Runs the nested binding's pending updates now, after its setters have been called above.
        executeBindingsOn(item2);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding is given the same lifecycle owner as this one.
        item2.setLifecycleOwner(lifecycleOwner);
    }
}
