/*
 * Binds a checkable list row from two variables, a name string and a nullable Boolean selection,
 * onto a checkbox and two text views. Each setter stores its value, sets one dirty bit and
 * requests a rebind. executeBindings later snapshots and clears the bits, then pushes only the
 * parts whose bits are set. Bit 0x1 tracks the name, 0x2 the selection and 0x4 a full
 * invalidation, so the mask 0x5 picks the texts and 0x6 the selection styling.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.just.agentweb.R;

import androidx.core.content.ContextCompat;

public final class CheckableItemBinding2 extends NameCheckBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363905, 4);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4 before any
     * bind runs.
     */
    public long mDirtyFlags = -1L;


    public CheckableItemBinding2(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }


    private CheckableItemBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatCheckBox) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.appcompat.widget.AppCompatTextView) bindings[1], (android.widget.TextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        this.checkBox.setTag(null);
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.dateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any pending single bits, but 0x4 alone falls
            // inside both 0x5 and 0x6, so every view is still rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Unknown ids return false and change nothing; a value of the wrong type under a known id
        // makes the cast throw.
        if (77 == variableId) {
            setName((String) variable);
        } else if (271 == variableId) {
            setSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setName(@Nullable final String Name) {
        this.name = Name;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }


    /**
     * Null is allowed here; executeBindings unboxes it with safeUnbox, which treats null as false,
     * so the checkbox ends up unchecked.
     */
    public void setSelected(@Nullable final java.lang.Boolean Selected) {
        this.selected = Selected;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(271);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock: a setter that runs after this point sets its bit
            // again and requests a new rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = this.name;
        java.lang.String nameInitial = null;
        java.lang.Boolean selected = this.selected;
        boolean selectedSafeUnboxSelected = false;
        int noSelectedDateColor = 0;
        Drawable nameDrawableOne = null;
        int noSelectedTxColor = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            // first letter of the name, or a NUL character when there is no name
            nameInitial = String.valueOf(name != null && !name.isEmpty() ? name.charAt(0) : '\0');
        }
        // Example: after setSelected(true), dirtyFlags is 0x2; 0x2 & 0x6 is nonzero, so the colors
        // and background are resolved, while 0x2 & 0x5 is zero, so both texts stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {


            selectedSafeUnboxSelected = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0x6L) != 0) {
                if (selectedSafeUnboxSelected) {
                    dirtyFlags |= 0x150L;
                } else {
                    dirtyFlags |= 0xA8L;
                }
            }


            noSelectedDateColor = ViewDataBinding.getColorFromResource(dateView, selectedSafeUnboxSelected ? 2131100005 : 2131100053);
            nameDrawableOne = ContextCompat.getDrawable(this.titleView.getContext(), selectedSafeUnboxSelected ? 2131231879 : 2131231880);
            noSelectedTxColor = ViewDataBinding.getColorFromResource(titleView, selectedSafeUnboxSelected ? R.color.white : 2131099785);
        }


        if ((dirtyFlags & 0x6L) != 0) {
            CompoundButtonBindingAdapter.setChecked(checkBox, selectedSafeUnboxSelected);
            titleView.setTextColor(noSelectedTxColor);
            ViewBindingAdapter.setBackground(titleView, nameDrawableOne);
            dateView.setTextColor(noSelectedDateColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The title view shows only the initial while the other text view gets the full name;
            // a null name reaches that second view as null.
            TextViewBindingAdapter.setText(titleView, nameInitial);
            TextViewBindingAdapter.setText(dateView, name);
        }
    }


}
