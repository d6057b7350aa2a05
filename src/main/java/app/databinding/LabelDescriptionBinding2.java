/*
 * Shows two strings in a row layout. The string set through setLabel goes into the value text
 * view, and the description string goes into the label text view, which is hidden when the
 * description is null. Each setter stores its string, sets a dirty bit and requests a rebind.
 * executeBindings then uses bit masks to update only the views whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

@SuppressWarnings("unchecked")
public final class LabelDescriptionBinding2 extends LabelBinding2{

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Only slot 3 is placed by view id. Slots 0 to 2 are the other views passed to the
        // superclass.
        viewIdMap.put(2131362436, 3);
    }

    public LabelDescriptionBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    // The views are mapped once and handed to the superclass
    private LabelDescriptionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0,
                (RelativeLayout) bindings[0],
                (ConstraintLayout) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1]);

        this.root.setTag(null);
        this.label.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // 0x4 is the full-rebind bit. Both masks in executeBindings include it, so
                    // both text views are refreshed.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
                    // Id 65 sets the label string and 24 the description, and any other id returns
                    // false. A value that is not a String throws ClassCastException at the cast.
                    if (65 == variableId) {
                        setLabel((String) variable);
                    }
        else                     if (24 == variableId) {
                        setDescription((String) variable);
                    }
        else {
                        variableSet = false;
                    }
                return variableSet;
    }

            @Override
            public void setLabel(String Label) {
        this.labelText = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setDescription(String Description) {
        this.hintText = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Bits: 0x1 means the label changed, 0x2 the description changed, and 0x4 a full rebind.
     */
    public long mDirtyFlags = -1;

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
        String label = this.labelText;
        String description = this.hintText;
        int valueGoneDescription = 0;
        boolean isvalueGoneDescription = false;

        // Mask 0x6 covers a description change or a full rebind. Example: setDescription(null)
        // leaves the flags at 0x2, so the label view becomes GONE with null text. An empty string
        // is not null, so the view stays VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
                        isvalueGoneDescription = description==null;
            if ((dirtyFlags & 0x6L) != 0) {
                if(isvalueGoneDescription) {
                                        dirtyFlags |= 0x10L;
                }
                else {
                                        dirtyFlags |= 0x8L;
                }
            }
                        valueGoneDescription = isvalueGoneDescription ? android.view.View.GONE : android.view.View.VISIBLE;
        }

                if ((dirtyFlags & 0x6L) != 0) {

            this.label.setVisibility(valueGoneDescription);
            TextViewBindingAdapter.setText(this.label, description);
        }
                // Mask 0x5 covers a label change or a full rebind. A change to the description
                // alone (0x2) leaves the value view untouched.
                if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.value, label);
        }
    }
}
