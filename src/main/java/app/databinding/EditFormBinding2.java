/*
 * Binds a form layout whose views are mapped but not bound to any variable. The constructor fills
 * the superclass fields from one pass over the view tree and schedules a bind that has nothing to
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView;

@SuppressWarnings("unchecked")
public final class EditFormBinding2 extends EditTextFormBinding {

    public long mDirtyFlags = -1;

    /**
     * Maps view ids to slots 1 to 7 of the 8-slot bindings array. Slot 0 holds the FrameLayout
     * whose tag the constructor clears.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362736, 1);
        viewIdMap.put(2131363788, 2);
        viewIdMap.put(2131362600, 3);
        viewIdMap.put(2131362599, 4);
        viewIdMap.put(2131362173, 5);
        viewIdMap.put(2131364071, 6);
        viewIdMap.put(2131362366, 7);
    }

    public EditFormBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    // The views are mapped once and handed to the superclass
    private EditFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The slot order must follow the superclass constructor's parameters. A view of another
        // type at any slot throws ClassCastException.
        super(bindingComponent, root, 0,
                (AppCompatButton) bindings[5],
                (AppCompatImageView) bindings[7],
                (CustomEditTextView) bindings[4],
                (CustomEditTextView) bindings[3],
                (CustomTextView) bindings[1],
                (CustomTextView) bindings[2],
                (CustomTextView) bindings[6]);

        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is used here. It marks a pending bind until executeBindings clears it.
            mDirtyFlags = 1;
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


        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, binding only clears the flag, and hasPendingBindings
        // then returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
