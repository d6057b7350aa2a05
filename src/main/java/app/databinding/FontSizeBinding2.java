/*
 * Maps a four-view layout into ListItemBinding4's fields and accepts three callbacks through
 * setVariable, but binds nothing. The three setters discard their values, and executeBindings only
 * clears the dirty mask set by the constructor's invalidateAll. The sViewsWithIds table lets
 * mapBindings find the three non-root views by id, while the root fills slot 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.just.agentweb.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FontSizeBinding2 extends ListItemBinding4 {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to the slot that mapBindings fills. The constructor then casts
        // slot 1 to View, slot 2 to TextView and slot 3 to LinearLayout, so the slot numbers here
        // and the casts there must stay in step.
        sViewsWithIds.put(2131362030, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(2131363275, 3);
    }
    public long mDirtyFlags = -1L;

    public FontSizeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FontSizeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            );
            // The root is cast again only to clear its tag. It is also passed to the superclass as
            // slot 0.
            ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
            mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Recognised ids return true even though the matching setters ignore the callback. Any
        // other id returns false.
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

    /**
     * Discards the callback, so nothing set here is ever invoked by this binding.
     */
    public void setOnLargeFontSelected(@Nullable Function0<Unit> OnLargeFontSelected) {

    }
    public void setOnSmallFontSelected(@Nullable Function0<Unit> OnSmallFontSelected) {

    }
    public void setOnNormalFontSelected(@Nullable Function0<Unit> OnNormalFontSelected) {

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
}
