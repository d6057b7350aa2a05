/*
 * Binding for a font-size chooser layout with a root ConstraintLayout, a plain View and five
 * TextViews, none of which it writes. setVariable recognises three callback ids: 160 for large,
 * 233 for small and 187 for normal. executeBindings only clears the dirty flags under the object
 * lock, which ends the pending state that invalidateAll set during construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.just.agentweb.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FontSizeBinding3 extends ThreeTextBinding3 {


    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362030, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.text, 3);
        sViewsWithIds.put(2131363902, 4);
        sViewsWithIds.put(2131363941, 5);
        sViewsWithIds.put(2131363894, 6);
    }

    public FontSizeBinding3(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; slots 1 to 6 all come from the id map, so only the root layout
        // carries a tag that needs clearing.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FontSizeBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order, for example slot 6 before slots 4 and
        // 5; swapping two TextView casts would compile but put views into the wrong fields.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate bit; hasPendingBindings stays true until executeBindings
                // clears it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for the three callback ids and false for any other; a value that is not a
        // Function0 throws ClassCastException at the cast.
        boolean variableSet = true;
        if (160 == variableId) {
            setOnLargeFontSelected((Function0<Unit>) variable);
        }
        else if (233 == variableId) {
            setOnSmallFontSelected((Function0<Unit>) variable);
        }
        else if (187 == variableId) {
            setOnNormalFontSelected((Function0<Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnLargeFontSelected(Function0<Unit> OnLargeFontSelected) {
    }
    public void setOnSmallFontSelected(Function0<Unit> OnSmallFontSelected) {
    }
    public void setOnNormalFontSelected(Function0<Unit> OnNormalFontSelected) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view depends on a variable, so a pass only needs to zero the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
