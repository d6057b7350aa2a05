/*
 * Binds a search screen whose view fields come from SearchBinding2: back and clear buttons, a
 * search field, a result list and a shimmer block of thirteen included item_issuer_shimmer
 * placeholders. The setters for isMicVisible, onBackClick and onClearClick store their value, set
 * a dirty bit and ask for a rebind. executeBindings then reads the bits to switch two views
 * between VISIBLE and GONE, and on a full rebind it attaches two ClickListeners. Taps come back
 * through _internalCallbackOnClick, which picks the action by the listener's source id.
 * Invalidation, lifecycle and pending-binding checks are passed on to all thirteen child bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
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
 * It implements ClickCallback so that both ClickListeners send taps back into
 * _internalCallbackOnClick with their source id.
 */
public final class SearchBarBindingImpl extends SearchBinding2 implements ClickCallback {
    /**
     * This is read on every executeBindings pass. It starts as false, so the first pass hides
     * closeBtn and mboundView3.
     */
    public boolean mIsMicVisible;

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 28 slots. Slots 0 to 18 hold the root, the tagged views and the includes, and
        // slots 19 to 27 come from the id lookups below. mapBindings must be given the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // thirteen item_issuer_shimmer placeholders inside the LinearLayout at index 5
        sIncludes.setIncludes(5, 
            new String[] {"item_issuer_shimmer", "item_issuer_shimmer", "item_issuer_shimmer", "item_issuer_shimmer", "item_issuer_shimmer", "item_issuer_shimmer", "item_issuer_shimmer", "item_issuer_shimmer", "item_issuer_shimmer", "item_issuer_shimmer", "item_issuer_shimmer", "item_issuer_shimmer", "item_issuer_shimmer"},
            new int[] {6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18},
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
                2131558787,
                2131558787,
                2131558787});
        // Each id maps to the slot the constructor casts from. For example, R.id.title maps to
        // slot 20, which becomes the last TextView argument of the superclass call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362215, 19);
        sViewsWithIds.put(R.id.title, 20);
        sViewsWithIds.put(2131363564, 21);
        sViewsWithIds.put(2131362612, 22);
        sViewsWithIds.put(2131363482, 23);
        sViewsWithIds.put(2131362982, 24);
        sViewsWithIds.put(2131363177, 25);
        sViewsWithIds.put(2131362895, 26);
        sViewsWithIds.put(2131363637, 27);
    }
    /**
     * This is typed only as View because the binding only changes its visibility.
     */
    public final View mboundView3;
    public final ItemIssuerShimmerBinding mboundView6;
    public final ItemIssuerShimmerBinding mboundView7;
    public final ItemIssuerShimmerBinding mboundView8;
    public final ItemIssuerShimmerBinding mboundView9;
    public final ItemIssuerShimmerBinding mboundView10;
    public final ItemIssuerShimmerBinding mboundView11;
    public final ItemIssuerShimmerBinding mboundView12;
    public final ItemIssuerShimmerBinding mboundView13;
    public final ItemIssuerShimmerBinding mboundView14;
    public final ItemIssuerShimmerBinding mboundView15;
    public final ItemIssuerShimmerBinding mboundView16;
    public final ItemIssuerShimmerBinding mboundView17;
    public final ItemIssuerShimmerBinding mboundView18;
    /**
     * Source id 2 is attached to nearMeBtn and runs the clear action. Source id 1 is attached to
     * imgBack and runs the back action.
     */
    public final ClickListener mCallback2;
    public final ClickListener mCallback1;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
        
    }

    public SearchBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private SearchBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the SearchBinding2 constructor. Slots 0, 1, 2 and 4 are
        // tagged views, and the rest come from the id lookups in sViewsWithIds.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (CardView) bindings[19]
            , (ConstraintLayout) bindings[0]
            , (EditText) bindings[22]
            , (RecyclerView) bindings[26]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[24]
            , (TextView) bindings[25]
            , (ConstraintLayout) bindings[23]
            , (ConstraintLayout) bindings[21]
            , (ShimmerFrameLayout) bindings[27]
            , (TextView) bindings[20]
            );
        // The tags the layout used to locate these views are cleared once the views have been
        // mapped.
        this.imgBack.setTag(null);
        this.layoutRoot.setTag(null);
        this.closeBtn.setTag(null);
        this.nearMeBtn.setTag(null);
        // Kept as a field because executeBindings sets its visibility together with closeBtn.
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        ((LinearLayout) bindings[5]).setTag(null);
        this.mboundView6 = (ItemIssuerShimmerBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView15 = (ItemIssuerShimmerBinding) bindings[15];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (ItemIssuerShimmerBinding) bindings[16];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (ItemIssuerShimmerBinding) bindings[17];
        setContainedBinding(this.mboundView17);
        this.mboundView18 = (ItemIssuerShimmerBinding) bindings[18];
        setContainedBinding(this.mboundView18);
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
        this.mboundView12 = (ItemIssuerShimmerBinding) bindings[12];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (ItemIssuerShimmerBinding) bindings[13];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (ItemIssuerShimmerBinding) bindings[14];
        setContainedBinding(this.mboundView14);
        setRootTag(root);
        // Both listeners must exist before invalidateAll, because the first executeBindings
        // attaches them.
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This writes only the full-rebind bit 0x10. That bit is part of the 0x12
                // visibility mask, so a full invalidation also refreshes the visibility of
                // closeBtn and mboundView3.
                mDirtyFlags = 0x10L;
        }
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        mboundView9.invalidateAll();
        mboundView10.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The parent's flags are checked first. After that, the first child that still has work
        // makes the method return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
    }

    // variable ids: 234 = onSortClick, 54 = isMicVisible, 97 = onBackClick, 114 = onClearClick
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 54 is cast to Boolean and unboxed into setIsMicVisible, so a null value for that id
        // throws NullPointerException. Any unknown id returns false.
        boolean variableSet = true;
        if (234 == variableId) {
            setOnSortClick((Function0<Unit>) variable);
        }
        else if (54 == variableId) {
            setIsMicVisible((Boolean) variable);
        }
        else if (97 == variableId) {
            setOnBackClick((Function0<Unit>) variable);
        }
        else if (114 == variableId) {
            setOnClearClick((Function0<Unit>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // Not bound in this layout.
    public void setOnSortClick(@Nullable Function0<Unit> OnSortClick) {
    }
    @Override
    public void setIsMicVisible(boolean IsMicVisible) {
        // This sets bit 0x2, which together with 0x10 makes up the 0x12 mask that executeBindings
        // uses to refresh visibility.
        this.mIsMicVisible = IsMicVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setOnBackClick(@Nullable Function0<Unit> OnBackClick) {
        // executeBindings does not test bit 0x4. The listener reads mBackClick when a tap happens,
        // so the new action applies without being attached again.
        this.mBackClick = OnBackClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setOnClearClick(@Nullable Function0<Unit> OnClearClick) {
        // executeBindings does not test bit 0x8 either. Taps on nearMeBtn read mClearClick when
        // they happen.
        this.mClearClick = OnClearClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // queues another rebind instead of being lost.
        long dirtyFlags = 0;
        boolean isMicVisible = false;
        int isMicVisibleViewVISIBLEViewGONE = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        isMicVisible = mIsMicVisible;

        // For example, after setIsMicVisible(true) the flags are 0x2. Since 0x2 & 0x12 is not
        // zero, the value becomes View.VISIBLE and both views are shown. After only setOnBackClick
        // the flags are 0x4, and this block is skipped.
        if ((dirtyFlags & 0x12L) != 0) {
            if((dirtyFlags & 0x12L) != 0) {
                if(isMicVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read isMicVisible ? View.VISIBLE : View.GONE
                isMicVisibleViewVISIBLEViewGONE = ((isMicVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // Listeners are attached only on a full rebind, because they read the current action when
        // a tap happens and never need replacing.
        if ((dirtyFlags & 0x10L) != 0) {
            this.imgBack.setOnClickListener(mCallback1);
            this.nearMeBtn.setOnClickListener(mCallback2);
        }
        // closeBtn and mboundView3 always get the same visibility value.
        if ((dirtyFlags & 0x12L) != 0) {
            this.closeBtn.setVisibility(isMicVisibleViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(isMicVisibleViewVISIBLEViewGONE);
        }
        // Children are rebound on every pass, whatever the parent's flags are.
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView8);
        executeBindingsOn(mboundView9);
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView18);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A source id other than 1 or 2 matches no case and does nothing. A null action for a
        // known id also does nothing.
        switch(sourceId) {
            case 1: {
                Function0<Unit> mBackClick = this.mBackClick;

                if (mBackClick != null) {
                    mBackClick.invoke();
                }
                break;
            }
            case 2: {
                Function0<Unit> mClearClick = this.mClearClick;

                if (mClearClick != null) {
                    mClearClick.invoke();
                }
                break;
            }
        }
    }
    // dirty bits: 0x2 isMicVisible, 0x4 onBackClick, 0x8 onClearClick, 0x10 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
