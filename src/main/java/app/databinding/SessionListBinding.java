/*
 * Binds a screen holding a layout_progress_error include stored as headerView, six identical
 * shimmer item includes inside a LinearLayout, a RecyclerView and a ShimmerFrameLayout. Two click
 * listeners are attached once, on the avatar and on the chip. They route through
 * _internalCallbackOnClick to the back and logout-all lambdas, reading those fields at click time,
 * so the setters need not rebind anything. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each repeat their work on all seven child bindings, so adding or removing an
 * include means updating each of those methods together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.Chip;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SessionListBinding extends ShimmerListBinding3 implements ClickCallback {
    public Function0<Unit> mOnBackClick;
    public Function0<Unit> mOnLogoutAllClick;
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ClickListener mCallback17;
    public final ClickListener mCallback18;
    /**
     * Dirty bits are 1 when headerView changes, 2 for onBackClick, 4 for onLogoutAllClick and 8
     * for everything.
     */
    public long mDirtyFlags;
    /**
     * These are the child bindings of the six shimmer placeholders, in slot order 5 to 10. They
     * are not passed to the superclass, so this class forwards every lifecycle call to them
     * itself.
     */
    public final ChipBinding5 mboundView1;
    public final ChipBinding5 mboundView2;
    public final ChipBinding5 mboundView3;
    public final ChipBinding5 mboundView4;
    public final ChipBinding5 mboundView5;
    public final ChipBinding5 mboundView6;

    static {
        // Included layouts and views with ids, keyed by their index in the bindings array
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        sIncludes = includedLayouts;
        // The root at slot 0 contains the layout_progress_error include, which is stored at slot 4
        // and cast to ProgressCardBinding3 as headerView.
        includedLayouts.setIncludes(0, new String[]{"layout_progress_error"}, new int[]{4}, new int[]{2131558930});
        // The LinearLayout at slot 2 contains six copies of the same item layout, stored at slots
        // 5 to 10.
        sIncludes.setIncludes(2, new String[]{"item_logged_in_session_shimmer", "item_logged_in_session_shimmer", "item_logged_in_session_shimmer", "item_logged_in_session_shimmer", "item_logged_in_session_shimmer", "item_logged_in_session_shimmer"}, new int[]{5, 6, 7, 8, 9, 10}, new int[]{2131558792, 2131558792, 2131558792, 2131558792, 2131558792, 2131558792});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Ids map the card, the RecyclerView and the ShimmerFrameLayout to slots 11 to 13, making
        // 14 slots in all.
        sparseIntArray.put(2131362215, 11);
        sViewsWithIds.put(2131363624, 12);
        sViewsWithIds.put(2131363637, 13);
    }

    public SessionListBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private SessionListBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is headerView, as onFieldChange
        // expects. The LinearLayout at slot 2 is not passed up; it is only untagged below.
        super(dataBindingComponent, view, 1, (ImageView) bindings[1], (CardView) bindings[11], (ConstraintLayout) bindings[0], (ProgressCardBinding3) bindings[4], (Chip) bindings[3], (RecyclerView) bindings[12], (ShimmerFrameLayout) bindings[13]);
        this.mDirtyFlags = -1;
        this.avatar.setTag(null);
        this.contentLayout.setTag(null);
        // Each include is linked to this binding as its parent, headerView here and the six
        // placeholders below.
        setContainedBinding(this.headerView);
        this.tagChip.setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        ChipBinding5 chipBinding5 = (ChipBinding5) bindings[5];
        this.mboundView1 = chipBinding5;
        setContainedBinding(chipBinding5);
        ChipBinding5 chipBinding52 = (ChipBinding5) bindings[6];
        this.mboundView2 = chipBinding52;
        setContainedBinding(chipBinding52);
        ChipBinding5 chipBinding53 = (ChipBinding5) bindings[7];
        this.mboundView3 = chipBinding53;
        setContainedBinding(chipBinding53);
        ChipBinding5 chipBinding54 = (ChipBinding5) bindings[8];
        this.mboundView4 = chipBinding54;
        setContainedBinding(chipBinding54);
        ChipBinding5 chipBinding55 = (ChipBinding5) bindings[9];
        this.mboundView5 = chipBinding55;
        setContainedBinding(chipBinding55);
        ChipBinding5 chipBinding56 = (ChipBinding5) bindings[10];
        this.mboundView6 = chipBinding56;
        setContainedBinding(chipBinding56);
        setRootTag(view);
        // Id 1 goes on the avatar for back and id 2 on the chip for logout-all, matching the
        // branches of _internalCallbackOnClick.
        this.mCallback18 = new ClickListener(this, 2);
        this.mCallback17 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 makes the next pass attach both listeners, and each child is invalidated too
            // so that it also rebinds in full.
            this.mDirtyFlags = 8;
        }
        this.headerView.invalidateAll();
        this.mboundView1.invalidateAll();
        this.mboundView2.invalidateAll();
        this.mboundView3.invalidateAll();
        this.mboundView4.invalidateAll();
        this.mboundView5.invalidateAll();
        this.mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in order, and the first one with pending work ends the search.
        if (this.headerView.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView2.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView3.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView4.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView5.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 97 sets the back lambda and 175 the logout-all lambda; other ids return false, and a
        // value of the wrong type fails the cast.
        if (97 == variableId) {
            setOnBackClick((Function0<Unit>) variable);
        } else if (175 != variableId) {
            return false;
        } else {
            setOnLogoutAllClick((Function0<Unit>) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, headerView, is observed; fieldId 0 from it sets bit 1 and is
        // reported as handled.
        if (localFieldId != 0) {
            return false;
        }
        ProgressCardBinding3 progressCardBinding3 = (ProgressCardBinding3) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setOnBackClick(Function0<Unit> onBackClick) {
        this.mOnBackClick = onBackClick;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setOnLogoutAllClick(Function0<Unit> onLogoutAllClick) {
        this.mOnLogoutAllClick = onLogoutAllClick;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Every include receives the same lifecycle owner as the parent.
        this.headerView.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
        this.mboundView3.setLifecycleOwner(lifecycleOwner);
        this.mboundView4.setLifecycleOwner(lifecycleOwner);
        this.mboundView5.setLifecycleOwner(lifecycleOwner);
        this.mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only bit 8 attaches listeners. After setOnLogoutAllClick alone the flags are 4 and 4 & 8
        // is 0, so nothing is re-attached, and the next chip click still reads the new lambda.
        if ((dirtyFlags & 8) != 0) {
            this.avatar.setOnClickListener(this.mCallback17);
            this.tagChip.setOnClickListener(this.mCallback18);
        }
        // Children run their own pending bindings at the end of the parent pass, in the order they
        // were declared.
        executeBindingsOn(this.headerView);
        executeBindingsOn(this.mboundView1);
        executeBindingsOn(this.mboundView2);
        executeBindingsOn(this.mboundView3);
        executeBindingsOn(this.mboundView4);
        executeBindingsOn(this.mboundView5);
        executeBindingsOn(this.mboundView6);
    }

    @Override // callback.ClickHandler
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // When the matching lambda is null, the click does nothing.
        if (sourceId == 1) {
            Function0<Unit> onBackClick = this.mOnBackClick;
            if (onBackClick != null) {
                onBackClick.invoke();
            }
        } else if (sourceId == 2) {
            Function0<Unit> onLogoutAllClick = this.mOnLogoutAllClick;
            if (onLogoutAllClick != null) {
                onLogoutAllClick.invoke();
            }
        }
    }
}
