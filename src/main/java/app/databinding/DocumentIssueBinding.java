/*
 * Connects the document-issue layout to typed views, one included icon-and-title layout and two
 * Kotlin click actions. The setters, called directly or through setVariable, store the function,
 * set a dirty bit and request a rebind. A full invalidate makes executeBindings attach two
 * ClickListener objects to the back button and the help chip, and clicks return through
 * _internalCallbackOnClick, which reads the stored action at click time. The included binding is
 * invalidated, bound and given the lifecycle owner together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.Chip;
import com.just.agentweb.R;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binds the issue-document screen with an included description binding. The back button and the
 * issue chip send their clicks to the back action and the issue action.
 */
public final class DocumentIssueBinding extends IssueDocumentBinding implements ClickCallback {
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The include sits inside the view at slot 2 and its binding fills slot 5, cast to
        // IconTitleBinding5; slots 6 to 8 are found by id.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(2, new String[]{"icon_and_title_subtitle"}, new int[]{5}, new int[]{2131558739});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363556, 6);
        sViewsWithIds.put(2131363637, 7);
        sViewsWithIds.put(R.id.checkbox, 8);
    }

    // listeners
    @Nullable
    public final ClickListener mCallback1;
    @Nullable
    public final ClickListener mCallback2;
    // standard code that ViewDataBinding needs for its methods
    public long mDirtyFlags = -1;

    public DocumentIssueBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 9 is total Views submitted in this binding. It is used in our case to process View in bindings
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DocumentIssueBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root,
            final Object[] bindings) {
        // localFieldCount 1 reserves the single observed field, the included binding from slot 5.
        // Slot 3 is not passed to the superclass and is only untagged below.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (CheckBox) bindings[8],
                (LinearLayout) bindings[2], (IconTitleBinding5) bindings[5], (Chip) bindings[4],
                (ScrollView) bindings[6], (ShimmerFrameLayout) bindings[7], (LinearLayout) bindings[0]);
        // Clears the binding tags that mapBindings used to find these views.
        this.backButton.setTag(null);
        this.contentLayout.setTag(null);
        setContainedBinding(this.toolbarBinding);
        this.documentList.setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        this.documentList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        // Source 1 is the back button and source 2 is the help chip; a null action makes the click
        // a no-op.
        switch (sourceId) {
            case 1:
                // localize variables for thread safety
                // backListener
                final Function0<Unit> backListener = this.backListener;
                // backListener != null
                final boolean backListenerJavaLangObjectNull = backListener != null;


                if (backListenerJavaLangObjectNull) {


                    backListener.invoke();
                }
                break;
            case 2:
                // localize variables for thread safety
                // issueListener
                final Function0<Unit> issueListener = this.issueListener;
                // issueListener != null
                final boolean issueListenerJavaLangObjectNull = issueListener != null;


                if (issueListenerJavaLangObjectNull) {


                    issueListener.invoke();
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Read-and-clear under the lock, so a bit set by a concurrent setter survives for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidate bit 0x8 attaches the listeners. The action bits 0x2 and 0x4
        // need no work here because each action is read when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            this.helpChip.setOnClickListener(mCallback2);
        }
        // Runs the included binding's own pass after this one.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or the included one has work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 replaces any pending action bits, since the full pass covers them.
            mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the included binding; other ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeDescriptionText((IconTitleBinding5) object, fieldId);
        }
        return false;
    }

    /**
     * A change on field id 0, meaning all properties, sets bit 0x1 and returns true so a rebind is
     * scheduled.
     */
    private boolean onChangeDescriptionText(final IconTitleBinding5 IconTitleBinding5, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setOnBackClick(@Nullable final Function0<Unit> OnBackClick) {
        // Sets bit 0x4; 97 is the id that setVariable routes here.
        this.backListener = OnBackClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setOnIssueDocumentClick(@Nullable final Function0<Unit> OnIssueDocumentClick) {
        // Sets bit 0x2; 154 is the id that setVariable routes here.
        this.issueListener = OnIssueDocumentClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Returns false for any id other than 154 or 97, so the caller knows the variable was
        // ignored.
        boolean variableSet = true;
        if (154 == variableId) {
            setOnIssueDocumentClick((Function0<Unit>) variable);
        } else if (97 == variableId) {
            setOnBackClick((Function0<Unit>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
