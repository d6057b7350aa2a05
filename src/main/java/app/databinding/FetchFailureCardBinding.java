/*
 * Binds a failure card that includes an item_fetch_failure layout, and forwards a retry action and
 * an error message to that layout's RetryReasonBinding. setOnRetryClick and setErrorMsg store the
 * values and set bits 0x1 and 0x2; 0x4 marks a full rebind. executeBindings pushes whichever
 * values changed to the included binding, then runs its pending work in the same pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach the included binding, so
 * parent and child stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.just.agentweb.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FetchFailureCardBinding extends ErrorRetryBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The array has five slots: 0 root, 1 inner container, 2 the included binding, 3 card, 4
        // title. setIncludes says the include sits inside the view at slot 1 and its binding goes
        // to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
                new String[]{"item_fetch_failure"},
                new int[]{2},
                new int[]{R.layout.item_fetch_failure});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.title, 4);
    }

    public final RetryReasonBinding failureLayout;
    public long mDirtyFlags = -1L;

    public FetchFailureCardBinding(DataBindingComponent bindingComponent, View root) {
        // Passing sIncludes makes mapBindings inflate-bind the included layout, rather than
        // leaving slot 2 empty.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FetchFailureCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card is at slot 3 and the title at slot 4, as mapped above.
        super(bindingComponent, root, 0
                , (CardView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Slot 2 holds the included layout's binding object, not a view, which is why it is cast
        // to RetryReasonBinding.
        this.failureLayout = (RetryReasonBinding) bindings[2];
        // Registers the child with this binding, so the child's rebind requests are routed through
        // this one.
        setContainedBinding(this.failureLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks used in executeBindings (0x5 and 0x6), so a full pass sends
            // both the retry action and the message.
            mDirtyFlags = 0x4L;
        }
        // Invalidates the child too, so it rebinds all of its own views as well.
        failureLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the child has some, even if this binding's own flags are
        // clear.
        if (failureLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 211 carries the retry action and id 36 the message. The casts throw
        // ClassCastException on a value of the wrong type.
        if (211 == variableId) {
            setOnRetryClick((Function0<Unit>) variable);
        } else if (36 == variableId) {
            setErrorMsg((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnRetryClick(@Nullable Function0<Unit> OnRetryClick) {
        // Stored in the base-class field; executeBindings reads it back from there.
        this.retryAction = OnRetryClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    public void setErrorMsg(@Nullable String ErrorMsg) {
        this.errorMessage = ErrorMsg;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so any LiveData it observes follows the same
        // lifecycle.
        this.failureLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are read after the flags are cleared, so a setter racing with this pass still sets
        // its bit and is applied again next time.
        Function0<Unit> retryAction = this.retryAction;
        String errorMsg = this.errorMessage;

        // For example, after only setErrorMsg the flags are 0x2: 0x2 & 0x5 is 0, so the retry
        // action is not resent, while 0x2 & 0x6 is nonzero, so the reason is set.
        if ((dirtyFlags & 0x5L) != 0) {
            this.failureLayout.setOnRetryClick(retryAction);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.failureLayout.setReason(errorMsg);
        }
        // Runs the child's pending bindings now, so it shows the new values in this same pass
        // instead of on a later frame.
        executeBindingsOn(failureLayout);
    }
}
