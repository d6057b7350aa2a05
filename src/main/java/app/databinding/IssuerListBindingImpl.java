/*
 * Binds an issuer-list screen: a back image, a title, a list and a shimmer block that holds eleven
 * included item_issuer_shimmer layouts. The constructor maps the inflated view tree into one
 * indexed array and passes typed views to the ShimmerBackBinding superclass. It wraps each
 * placeholder in its own child binding. The back action is the only variable whose value is
 * stored; setting it marks a dirty bit and asks for a rebind, and executeBindings attaches the
 * single ClickListener to the back image on a full rebind. Invalidation, lifecycle and
 * pending-binding calls are passed on to all eleven child bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.just.agentweb.R;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * It implements ClickCallback so that the ClickListener it creates sends taps back into
 * _internalCallbackOnClick along with its source id.
 */
public final class IssuerListBindingImpl extends ShimmerBackBinding implements ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The index space has 19 slots. Slots 0 to 13 hold the root, the tagged views and the
        // includes, and slots 14 to 18 hold the views found by id in sViewsWithIds. The count
        // passed to mapBindings must match this number.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // eleven item_issuer_shimmer placeholders inside the LinearLayout at index 2
        sIncludes.setIncludes(2, 
            new String[] {"item_issuer_shimmer", "item_issuer_shimmer", "item_issuer_shimmer", "item_issuer_shimmer", "item_issuer_shimmer", "item_issuer_shimmer", "item_issuer_shimmer", "item_issuer_shimmer", "item_issuer_shimmer", "item_issuer_shimmer", "item_issuer_shimmer"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13},
            new int[] {2131558787,
                2131558787,
                2131558787,
                2131558787,
                2131558787,
                2131558787,
                2131558787,
                2131558787,
                2131558787,
                2131558787,
                2131558787});
        // Each entry maps a view id to the slot the constructor casts from. For example,
        // R.id.title maps to slot 15, which becomes the last TextView argument of the superclass
        // call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362215, 14);
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(2131362531, 16);
        sViewsWithIds.put(2131362895, 17);
        sViewsWithIds.put(2131363637, 18);
    }
    /**
     * These are the child bindings for the eleven placeholder rows. Each one is registered with
     * setContainedBinding and is rebound through executeBindingsOn on every pass.
     */
    public final ItemIssuerShimmerBinding mboundView3;
    public final ItemIssuerShimmerBinding mboundView4;
    public final ItemIssuerShimmerBinding mboundView5;
    public final ItemIssuerShimmerBinding mboundView6;
    public final ItemIssuerShimmerBinding mboundView7;
    public final ItemIssuerShimmerBinding mboundView8;
    public final ItemIssuerShimmerBinding mboundView9;
    public final ItemIssuerShimmerBinding mboundView10;
    public final ItemIssuerShimmerBinding mboundView11;
    public final ItemIssuerShimmerBinding mboundView12;
    public final ItemIssuerShimmerBinding mboundView13;
    /**
     * This is the only listener, with source id 1. _internalCallbackOnClick ignores the id and
     * runs the back action.
     */
    public final ClickListener mCallback1;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
        
    }

    public IssuerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 19-slot array that the private
        // constructor casts from. If a slot holds a view of another type, the cast there throws
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private IssuerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (CardView) bindings[14]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[16]
            , (RecyclerView) bindings[17]
            , (ShimmerFrameLayout) bindings[18]
            , (TextView) bindings[15]
            );
        // The tags the layout used to locate these views are cleared once the views have been
        // mapped.
        this.imgBack.setTag(null);
        this.layoutRoot.setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        // The order of these assignments does not matter. Each child only needs to be registered
        // before the first executeBindings runs.
        this.mboundView3 = (ItemIssuerShimmerBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView12 = (ItemIssuerShimmerBinding) bindings[12];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (ItemIssuerShimmerBinding) bindings[13];
        setContainedBinding(this.mboundView13);
        this.mboundView4 = (ItemIssuerShimmerBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (ItemIssuerShimmerBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (ItemIssuerShimmerBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (ItemIssuerShimmerBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (ItemIssuerShimmerBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        this.mboundView9 = (ItemIssuerShimmerBinding) bindings[9];
        setContainedBinding(this.mboundView9);
        this.mboundView10 = (ItemIssuerShimmerBinding) bindings[10];
        setContainedBinding(this.mboundView10);
        this.mboundView11 = (ItemIssuerShimmerBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        // This stores the binding on the root view so the binding can be found again from that
        // view.
        setRootTag(root);
        // The listener must exist before invalidateAll, because the first executeBindings attaches
        // it to imgBack.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten with the full-rebind bit 0x4 rather than ORed. This
                // bit is the only one executeBindings tests, and it tests it to attach the click
                // listener.
                mDirtyFlags = 0x4L;
        }
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        mboundView9.invalidateAll();
        mboundView10.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        // This schedules executeBindings instead of running it at once, so several setter calls
        // can fold into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The parent's flags are checked first. After that, the first child that still has
            // work makes the method return true without checking the rest.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Every child gets the same owner, so the placeholders follow the parent's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    // variable ids: 97 = onBackClick, 234 = onSortClick
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 97 or 234 returns false, so the caller knows the variable does not
        // belong to this layout. A value of the wrong type for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (97 == variableId) {
            setOnBackClick((Function0<Unit>) variable);
        }
        else if (234 == variableId) {
            setOnSortClick((Function0<Unit>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnBackClick(@Nullable Function0<Unit> OnBackClick) {
        // The field is read when a tap happens, so a new lambda takes effect without the listener
        // being attached again.
        this.mBackClick = OnBackClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    // Not bound in this layout.
    public void setOnSortClick(@Nullable Function0<Unit> OnSortClick) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, right after construction mDirtyFlags is 0x4, so the listener is attached
        // once. A later setOnBackClick sets only 0x1, and this branch is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imgBack.setOnClickListener(mCallback1);
        }
        // Children are rebound on every pass, whatever the parent's flags are.
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView8);
        executeBindingsOn(mboundView9);
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The action is copied into a local variable so that a setter running at the same time
        // cannot clear it between the check and the call. A null action makes the tap do nothing.
        Function0<Unit> mBackClick = this.mBackClick;

        if (mBackClick != null) {
            mBackClick.invoke();
        }
    }
    // dirty bits: 0x1 onBackClick, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
