/*
 * Binds the categories screen by handing a back image, a card, a recycler view and a shimmer
 * container to ShimmerListBinding, while this class holds ten placeholder rows, each inflated from
 * one included layout inside a GridLayout. Every invalidate, pending check, lifecycle change and
 * execute pass is forwarded to all ten rows. The only variable is the back handler, and the single
 * ClickListener, attached on the first pass, calls whichever handler is stored when the image is
 * tapped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentCategoriesBinding extends ShimmerListBinding implements ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 16 slots. The ten includes sit under slot 2, the GridLayout, and fill slots 3 to 12, and
        // the id-mapped views take slots 13 to 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // All ten entries name the same layout and resource id, so each slot gets its own binding
        // of it, and the three arrays must stay the same length.
        sIncludes.setIncludes(2
            , new String[] {"category_item_shimmer", "category_item_shimmer", "category_item_shimmer", "category_item_shimmer", "category_item_shimmer", "category_item_shimmer", "category_item_shimmer", "category_item_shimmer", "category_item_shimmer", "category_item_shimmer"}
            , new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11, 12}
            , new int[] {2131558530, 2131558530, 2131558530, 2131558530, 2131558530, 2131558530, 2131558530, 2131558530, 2131558530, 2131558530});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362215, 13);
        sViewsWithIds.put(2131362223, 14);
        sViewsWithIds.put(2131363637, 15);
    }

    /**
     * Ten placeholder row bindings. The number in a field's name is not its slot.
     */
    public final BaseTextBinding mboundView10;

    public final BaseTextBinding mboundView11;

    public final BaseTextBinding mboundView2;

    public final BaseTextBinding mboundView3;

    public final BaseTextBinding mboundView4;

    public final BaseTextBinding mboundView5;

    public final BaseTextBinding mboundView6;

    public final BaseTextBinding mboundView7;

    public final BaseTextBinding mboundView8;

    public final BaseTextBinding mboundView9;
    // OnClick Listener Binding
    public final ClickListener mCallback1;

    public FragmentCategoriesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentCategoriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (CardView) bindings[13]
            , (RecyclerView) bindings[14]
            , (ConstraintLayout) bindings[0]
            , (ShimmerFrameLayout) bindings[15]
            );
        // Mapping tags are cleared from the back image, the root and the grid, which are slots 1,
        // 0 and 2.
        this.imgBack.setTag(null);
        getRoot().setTag(null);
        ((GridLayout) bindings[2]).setTag(null);
        // Slot 3 goes to mboundView11, slots 4 to 11 go to mboundView2 through mboundView9, and
        // slot 12 goes to mboundView10. Each field is assigned before it is registered as
        // contained.
        this.mboundView11 = (BaseTextBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView10 = (BaseTextBinding) bindings[12];
        setContainedBinding(this.mboundView10);
        this.mboundView2 = (BaseTextBinding) bindings[4];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (BaseTextBinding) bindings[5];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (BaseTextBinding) bindings[6];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (BaseTextBinding) bindings[7];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (BaseTextBinding) bindings[8];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (BaseTextBinding) bindings[9];
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (BaseTextBinding) bindings[10];
        setContainedBinding(this.mboundView8);
        this.mboundView9 = (BaseTextBinding) bindings[11];
        setContainedBinding(this.mboundView9);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // The listener, with source id 1, already exists, and this sets the mask to 0x2 so the
        // first pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any 0x1 from an earlier setOnBackClick is dropped, and no pass reads 0x1 anyway.
                mDirtyFlags = 0x2L;
        }
        // The order used here, mboundView11 first and mboundView10 last, is repeated in every
        // forwarding method.
        this.mboundView11.invalidateAll();
        this.mboundView2.invalidateAll();
        this.mboundView3.invalidateAll();
        this.mboundView4.invalidateAll();
        this.mboundView5.invalidateAll();
        this.mboundView6.invalidateAll();
        this.mboundView7.invalidateAll();
        this.mboundView8.invalidateAll();
        this.mboundView9.invalidateAll();
        this.mboundView10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first placeholder with pending work, so a false result takes all ten
        // checks.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 97 is handled, and any other id returns false. A value that is not a Function0
        // under id 97 fails the cast.
        if (97 == variableId) {
            setOnBackClick((Function0<Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setOnBackClick(Function0<Unit> OnBackClick) {
        // The click path reads this field directly, so a tap right after this call uses the new
        // handler before the scheduled pass.
        this.mBackClick = OnBackClick;
        synchronized(this) {
            // 0x1 records the change, but executeBindings tests only 0x2, so this pass attaches
            // nothing new.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: the first pass copies 0x2 and attaches the listener. A later pass caused only
        // by setOnBackClick copies 0x1, and 0x1 & 0x2 is 0, so the listener is left as it is.
        if ((dirtyFlags & 0x2L) != 0) {
                this.imgBack.setOnClickListener(mCallback1);
        }
        // Each placeholder runs its own pending bindings within this pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView8);
        executeBindingsOn(mboundView9);
        executeBindingsOn(mboundView10);
    }

    /**
     * sourceId and the view are ignored because mCallback1 is the only listener, so every call
     * comes from the back image.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // onBackClick != null
        boolean onBackJavaLangObjectNull = false;
        // onBackClick
        Function0<Unit> onBackClick = mBackClick;

        // A null handler makes the tap do nothing.
        onBackJavaLangObjectNull = (onBackClick) != (null);
        if (onBackJavaLangObjectNull) {
            onBackClick.invoke();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onBackClick
        flag 1 (0x2L): null
    flag mapping end*/
}
