/*
 * Binds the scheme list screen. mapBindings fills a 17-slot array, and two included layouts (a
 * header and a no-data screen) are registered as children. The binding has no variables of its
 * own. Its passes only clear the flags and run the two children, and a change reported by either
 * child marks a bit that schedules another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class MySchemeBinding3 extends ToolbarSearchBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // 0x4 requests a full rebind; the lower bits mark changed included bindings
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The root view in slot 0 holds the no-data layout for slot 3, and the view in slot 1
        // holds the header layout for slot 2.
        sIncludes.setIncludes(0,
                new String[]{"layout_no_data_screen"},
                new int[]{3},
                new int[]{2131558922});
        sIncludes.setIncludes(1,
                new String[]{"action_bar_my_scheme_layout"},
                new int[]{2},
                new int[]{2131558429});
        // Views found by resource id fill slots 4 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362051, 4);
        sViewsWithIds.put(2131363481, 5);
        sViewsWithIds.put(2131362349, 6);
        sViewsWithIds.put(2131362561, 7);
        sViewsWithIds.put(2131362811, 8);
        sViewsWithIds.put(2131364225, 9);
        sViewsWithIds.put(2131362915, 10);
        sViewsWithIds.put(2131362980, 11);
        sViewsWithIds.put(2131363497, 12);
        sViewsWithIds.put(2131362308, 13);
        sViewsWithIds.put(2131364197, 14);
        sViewsWithIds.put(2131363934, 15);
        sViewsWithIds.put(2131362951, 16);
    }

    public MySchemeBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private MySchemeBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two localFieldId cases in onFieldChange. Slot 2 must be a
        // HeaderBinding and slot 3 a ThreeTextIconBinding, or the casts throw.
        super(bindingComponent, root, 2
                , (HeaderBinding) bindings[2]
                , (AppBarLayout) bindings[4]
                , (ConstraintLayout) bindings[13]
                , (ThreeTextIconBinding) bindings[3]
                , (ConstraintLayout) bindings[6]
                , (EditText) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[16]
                , (ImageView) bindings[11]
                , (ImageView) bindings[10]
                , (RelativeLayout) bindings[5]
                , (RecyclerView) bindings[12]
                , (Toolbar) bindings[1]
                , (TextView) bindings[15]
                , (View) bindings[14]
                , (View) bindings[9]
        );
        // Both includes are registered as children, so their changes come back through
        // onFieldChange.
        setContainedBinding(this.header);
        setContainedBinding(this.content);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 marks a full rebind; 0x1 and 0x2 mark changes in the header and the no-data
            // screen.
            mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first, then the header, then the no-data screen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The owner is passed to both children so their observers follow it.
        header.setLifecycleOwner(owner);
        content.setLifecycleOwner(owner);
    }

    @Override
    public void executeBindings() {
        // The flags are cleared without being read, because this binding sets nothing on its own
        // views; the pass only forwards to the two children.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
        executeBindingsOn(content);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is the header and 1 is the no-data screen; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((HeaderBinding) object, fieldId);
            case 1 :
                return onChangeNoDataScreen((ThreeTextIconBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole included binding changed
    private boolean onChangeHeaderLayout(HeaderBinding header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Records that the header changed; only fieldId 0 counts.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoDataScreen(ThreeTextIconBinding noDataScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Records that the no-data screen changed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
