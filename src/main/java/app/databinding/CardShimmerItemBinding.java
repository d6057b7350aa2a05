/*
 * Binds a shimmer card layout whose only bound value is the text of titleText. The constructor
 * maps twenty view slots out of the inflated tree, hands them to the superclass and marks the
 * binding dirty. executeBindings then copies mDirtyFlags under the object lock, clears it, and
 * fills titleText from a string resource when bit 2 is set. setVariable tells the caller whether a
 * variable id belongs to this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;


import com.facebook.shimmer.ShimmerFrameLayout;
import com.just.agentweb.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CardShimmerItemBinding extends ShimmerHeaderBinding3 {
    /**
     * Maps view ids to slot indexes in the array that mapBindings fills; the static block fills it
     * once.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public CardShimmerItemBinding(DataBindingComponent component, View view) {
        // Twenty slots: indexes 2 to 19 come from sViewsWithIds, while 0 and 1 have no id entry
        // and are found by their binding tags.
        this(component, view, ViewDataBinding.mapBindings(component, view, 20, null, sViewsWithIds));
    }

    // The mapped views are needed for the super call, so they are passed through this constructor.
    private CardShimmerItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (TextView) bindings[2], (ImageView) bindings[5], (ImageView) bindings[7], (ImageView) bindings[9], (ImageView) bindings[11], (ImageView) bindings[13], (ImageView) bindings[15], (ImageView) bindings[17], (ImageView) bindings[19], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[18], (ShimmerFrameLayout) bindings[3], (TextView) bindings[1]);
        // Sets every bit before invalidateAll narrows the value to 2; either way
        // hasPendingBindings reports true from here on.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Views found by binding tag have that tag cleared once they are mapped.
        this.titleText.setTag(null);
        // Ties this binding to the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(view);
        // Schedules the first pass, so the title gets its text without any setter being called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit executeBindings tests, so this forces the title update on the
            // next pass.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        String str = null;
        long mDirtyFlags;
        // Copying and clearing under the lock keeps any bit set by another thread during the pass
        // for the next pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Example: right after construction mDirtyFlags is 2, so 2 & 2 is 2 and the string is
        // loaded; a later pass with flags 0 leaves the view alone.
        if ((2 & mDirtyFlags) != 0) {
            TextView textView = this.titleText;
            str = textView.getResources().getString(2132018107);
        }
        if ((2 & mDirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleText, str);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Only id 155 is accepted; false tells the caller this binding does not own the variable.
        if (155 != variableId) {
            return false;
        }
        // The cast throws ClassCastException if obj is not a Function1.
        setOnItemClick((Function1<Integer, Unit>) obj);
        return true;
    }

    public void setOnItemClick(Function1<Integer, Unit> onItemClick) {
    }

    static {
        // Ids map to slots 2 through 19; slots 0 and 1 are absent here because they are found by
        // tag.
        sViewsWithIds.put(2131362470, 2);
        sViewsWithIds.put(2131363637, 3);
        sViewsWithIds.put(2131362899, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(2131362900, 6);
        sViewsWithIds.put(2131362796, 7);
        sViewsWithIds.put(2131362901, 8);
        sViewsWithIds.put(2131362797, 9);
        sViewsWithIds.put(2131362902, 10);
        sViewsWithIds.put(2131362799, 11);
        sViewsWithIds.put(2131362903, 12);
        sViewsWithIds.put(2131362800, 13);
        sViewsWithIds.put(2131362904, 14);
        sViewsWithIds.put(2131362801, 15);
        sViewsWithIds.put(2131362905, 16);
        sViewsWithIds.put(2131362802, 17);
        sViewsWithIds.put(2131362906, 18);
        sViewsWithIds.put(2131362803, 19);
    }
}
