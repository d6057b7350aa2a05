/*
 * Binds an issuer search screen: click actions for the back and clear buttons, plus thirteen
 * included shimmer placeholder rows kept in step with this binding. setOnBackClick and
 * setOnClearClick store a Kotlin function and set a dirty bit. The button listeners are attached
 * only on a full rebind and read the stored functions at click time. The calls invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings are each repeated on all thirteen
 * children. mDirtyFlags, guarded by synchronizing on the binding, carries pending work from the
 * setters to executeBindings.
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

import app.listeners.ClickCallback;
import app.listeners.ClickListener;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.just.agentweb.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IssuerListBinding extends SearchScreenBinding2 implements ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Twenty-four slots in all; the include entry places thirteen copies of the same shimmer
        // row layout inside the view at slot 3, filling slots 4 to 16 in order.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(3, 
            new String[] {"item_issuer_shimmer", "item_issuer_shimmer", "item_issuer_shimmer", "item_issuer_shimmer", "item_issuer_shimmer", "item_issuer_shimmer", "item_issuer_shimmer", "item_issuer_shimmer", "item_issuer_shimmer", "item_issuer_shimmer", "item_issuer_shimmer", "item_issuer_shimmer", "item_issuer_shimmer"},
            new int[] {4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16},
            new int[] {2131558787, 2131558787, 2131558787, 2131558787, 2131558787, 2131558787, 2131558787, 2131558787, 2131558787, 2131558787, 2131558787, 2131558787, 2131558787});
        // The id table fills slots 17 to 23 for views that are looked up by id; slots 0 to 3 are
        // found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362215, 17);
        sViewsWithIds.put(R.id.title, 18);
        sViewsWithIds.put(2131363564, 19);
        sViewsWithIds.put(2131362612, 20);
        sViewsWithIds.put(2131362982, 21);
        sViewsWithIds.put(2131362895, 22);
        sViewsWithIds.put(2131363637, 23);
    }

    /**
     * Listeners for the back and clear buttons; the number each one is built with picks the branch
     * in _internalCallbackOnClick.
     */
    @NonNull
    public final ClickListener mCallback1;
    @NonNull
    public final ClickListener mCallback2;

    public IssuerListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private IssuerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (CardView) bindings[17]
            , (ConstraintLayout) bindings[0]
            , (EditText) bindings[20]
            , (RecyclerView) bindings[22]
            , (ImageView) bindings[2]
            , (ImageView) bindings[21]
            , (ConstraintLayout) bindings[19]
            , (ShimmerFrameLayout) bindings[23]
            , (TextView) bindings[18]
            );
        this.rootLayout.setTag(null);
        // The ordinal names do not follow slot order: shimmerItemFirst takes slot 4,
        // shimmerItemSixth to shimmerItemThirteenth take slots 5 to 12, and shimmerItemSecond to
        // shimmerItemFifth take slots 13 to 16. Each child is linked to this binding as its parent
        // right after it is read.
        this.shimmerItemFirst = (ItemIssuerShimmerBinding) bindings[4];
        setContainedBinding(this.shimmerItemFirst);
        this.shimmerItemSecond = (ItemIssuerShimmerBinding) bindings[13];
        setContainedBinding(this.shimmerItemSecond);
        this.shimmerItemThird = (ItemIssuerShimmerBinding) bindings[14];
        setContainedBinding(this.shimmerItemThird);
        this.shimmerItemFourth = (ItemIssuerShimmerBinding) bindings[15];
        setContainedBinding(this.shimmerItemFourth);
        this.shimmerItemFifth = (ItemIssuerShimmerBinding) bindings[16];
        setContainedBinding(this.shimmerItemFifth);
        this.shimmerItemSixth = (ItemIssuerShimmerBinding) bindings[5];
        setContainedBinding(this.shimmerItemSixth);
        this.shimmerItemSeventh = (ItemIssuerShimmerBinding) bindings[6];
        setContainedBinding(this.shimmerItemSeventh);
        this.shimmerItemEighth = (ItemIssuerShimmerBinding) bindings[7];
        setContainedBinding(this.shimmerItemEighth);
        this.shimmerItemNinth = (ItemIssuerShimmerBinding) bindings[8];
        setContainedBinding(this.shimmerItemNinth);
        this.shimmerItemTenth = (ItemIssuerShimmerBinding) bindings[9];
        setContainedBinding(this.shimmerItemTenth);
        this.shimmerItemEleventh = (ItemIssuerShimmerBinding) bindings[10];
        setContainedBinding(this.shimmerItemEleventh);
        this.shimmerItemTwelfth = (ItemIssuerShimmerBinding) bindings[11];
        setContainedBinding(this.shimmerItemTwelfth);
        this.shimmerItemThirteenth = (ItemIssuerShimmerBinding) bindings[12];
        setContainedBinding(this.shimmerItemThirteenth);
        // Tags on the views located by tag are cleared once those views have been mapped.
        this.backButton.setTag(null);
        this.clearButton.setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll, so the first executeBindings, which acts
        // on the full-rebind bit, has non-null listeners to attach.
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
    synchronized(this) {
            // Only the full-rebind bit 0x8 is set here; it covers listener attachment. The
            // children are invalidated separately because each one keeps its own flags.
            mDirtyFlags = 0x8L;
        }
        shimmerItemFirst.invalidateAll();
        shimmerItemSixth.invalidateAll();
        shimmerItemSeventh.invalidateAll();
        shimmerItemEighth.invalidateAll();
        shimmerItemNinth.invalidateAll();
        shimmerItemTenth.invalidateAll();
        shimmerItemEleventh.invalidateAll();
        shimmerItemTwelfth.invalidateAll();
        shimmerItemThirteenth.invalidateAll();
        shimmerItemSecond.invalidateAll();
        shimmerItemThird.invalidateAll();
        shimmerItemFourth.invalidateAll();
        shimmerItemFifth.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending work makes this binding report pending work too; the checks stop
        // at the first child that has some.
        if (shimmerItemFirst.hasPendingBindings()) {
            return true;
        }
        if (shimmerItemSixth.hasPendingBindings()) {
            return true;
        }
        if (shimmerItemSeventh.hasPendingBindings()) {
            return true;
        }
        if (shimmerItemEighth.hasPendingBindings()) {
            return true;
        }
        if (shimmerItemNinth.hasPendingBindings()) {
            return true;
        }
        if (shimmerItemTenth.hasPendingBindings()) {
            return true;
        }
        if (shimmerItemEleventh.hasPendingBindings()) {
            return true;
        }
        if (shimmerItemTwelfth.hasPendingBindings()) {
            return true;
        }
        if (shimmerItemThirteenth.hasPendingBindings()) {
            return true;
        }
        if (shimmerItemSecond.hasPendingBindings()) {
            return true;
        }
        if (shimmerItemThird.hasPendingBindings()) {
            return true;
        }
        if (shimmerItemFourth.hasPendingBindings()) {
            return true;
        }
        if (shimmerItemFifth.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each recognised variable id goes to its setter and yields true; any other id yields
        // false. The cast throws ClassCastException if the value is not a Function0. A null value
        // passes the cast and clears the stored action.
        if (234 == variableId) {
            setOnSortClick((Function0<Unit>) variable);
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

    public void setOnSortClick(@Nullable Function0<Unit> OnSortClick) {
    }

    @Override
    public void setOnBackClick(@Nullable Function0<Unit> OnBackClick) {
        // The click handler reads onBackClick at click time, so a new action works without
        // attaching a new listener.
        this.onBackClick = OnBackClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setOnClearClick(@Nullable Function0<Unit> OnClearClick) {
        // The 0x4 bit only schedules a rebind; executeBindings does not test it, because the clear
        // listener reads onClearClick when it is clicked.
        this.onClearClick = OnClearClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner goes to this binding first and then to every child, so each included row
        // observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        shimmerItemFirst.setLifecycleOwner(lifecycleOwner);
        shimmerItemSixth.setLifecycleOwner(lifecycleOwner);
        shimmerItemSeventh.setLifecycleOwner(lifecycleOwner);
        shimmerItemEighth.setLifecycleOwner(lifecycleOwner);
        shimmerItemNinth.setLifecycleOwner(lifecycleOwner);
        shimmerItemTenth.setLifecycleOwner(lifecycleOwner);
        shimmerItemEleventh.setLifecycleOwner(lifecycleOwner);
        shimmerItemTwelfth.setLifecycleOwner(lifecycleOwner);
        shimmerItemThirteenth.setLifecycleOwner(lifecycleOwner);
        shimmerItemSecond.setLifecycleOwner(lifecycleOwner);
        shimmerItemThird.setLifecycleOwner(lifecycleOwner);
        shimmerItemFourth.setLifecycleOwner(lifecycleOwner);
        shimmerItemFifth.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field reports here and nothing is rebound
        // along this path.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set by a setter during this
        // pass survive for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when the full-rebind bit is present, which follows
        // invalidateAll; later setter calls leave the attached listeners in place. For example,
        // flags 0x2 from setOnBackClick alone give 0x2 & 0x8 = 0, so nothing is reattached.
        if ((dirtyFlags & 0x8L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            this.clearButton.setOnClickListener(mCallback2);
        }
        // The children's bindings run after this binding's own listener work, in the same order
        // that invalidateAll uses.
        executeBindingsOn(shimmerItemFirst);
        executeBindingsOn(shimmerItemSixth);
        executeBindingsOn(shimmerItemSeventh);
        executeBindingsOn(shimmerItemEighth);
        executeBindingsOn(shimmerItemNinth);
        executeBindingsOn(shimmerItemTenth);
        executeBindingsOn(shimmerItemEleventh);
        executeBindingsOn(shimmerItemTwelfth);
        executeBindingsOn(shimmerItemThirteenth);
        executeBindingsOn(shimmerItemSecond);
        executeBindingsOn(shimmerItemThird);
        executeBindingsOn(shimmerItemFourth);
        executeBindingsOn(shimmerItemFifth);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId matches the number a ClickListener was built with: 1 runs the back action, 2
        // runs the clear action, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                // The field is read once into a local, so the null check and the call see the same
                // value even if a setter replaces it in between.
                Function0<Unit> onBackClick = this.onBackClick;
                if (onBackClick != null) {
                    onBackClick.invoke();
                }
                break;
            }
            case 2: {
                Function0<Unit> onClearClick = this.onClearClick;
                if (onClearClick != null) {
                    onClearClick.invoke();
                }
                break;
            }
        }
    }
    // dirty flags: 0x2 onBackClick, 0x4 onClearClick, 0x8 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Placeholder rows inflated from the same included layout; each is final and is set in the
     * constructor.
     */
    @NonNull
    public final ItemIssuerShimmerBinding shimmerItemFirst;
    @NonNull
    public final ItemIssuerShimmerBinding shimmerItemSixth;
    @NonNull
    public final ItemIssuerShimmerBinding shimmerItemSeventh;
    @NonNull
    public final ItemIssuerShimmerBinding shimmerItemEighth;
    @NonNull
    public final ItemIssuerShimmerBinding shimmerItemNinth;
    @NonNull
    public final ItemIssuerShimmerBinding shimmerItemTenth;
    @NonNull
    public final ItemIssuerShimmerBinding shimmerItemEleventh;
    @NonNull
    public final ItemIssuerShimmerBinding shimmerItemTwelfth;
    @NonNull
    public final ItemIssuerShimmerBinding shimmerItemThirteenth;
    @NonNull
    public final ItemIssuerShimmerBinding shimmerItemSecond;
    @NonNull
    public final ItemIssuerShimmerBinding shimmerItemThird;
    @NonNull
    public final ItemIssuerShimmerBinding shimmerItemFourth;
    @NonNull
    public final ItemIssuerShimmerBinding shimmerItemFifth;
}
