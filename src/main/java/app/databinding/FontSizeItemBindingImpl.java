/*
 * Binds a font-size picker layout with a divider view, two text views and two chips, all located
 * by view ID, plus the root container. setVariable accepts three Function0 callbacks keyed by ids
 * 160, 233 and 187 for large, small and normal font, and reports any other id as not set. A rebind
 * pass only clears the dirty flag and writes nothing to the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.just.agentweb.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class FontSizeItemBindingImpl extends ChipBinding9 {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362030, 1);
        // These two IDs come from the imported R class rather than literal numbers; they fill
        // slots 2 and 3.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.text, 3);
        sViewsWithIds.put(2131363252, 4);
        sViewsWithIds.put(2131364254, 5);
    }

    public FontSizeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root container at 0 and the five ID-mapped views at 1 to 5. The
        // constructor passes them to the superclass in its own parameter order, for example slot 4
        // before slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FontSizeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.chip.Chip) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.chip.Chip) bindings[5]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidation sets 0x8, and any nonzero value counts as pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type fails at the cast with ClassCastException. Because of erasure,
        // the Function0<Unit> cast checks only the raw Function0 type.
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public void setOnSmallFontSelected(@Nullable Function0<Unit> OnSmallFontSelected) {
    }
    public void setOnNormalFontSelected(@Nullable Function0<Unit> OnNormalFontSelected) {
    }
    public void setOnLargeFontSelected(@Nullable Function0<Unit> OnLargeFontSelected) {
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
