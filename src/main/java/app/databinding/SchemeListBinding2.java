/*
 * Manages two included layouts and binds no variables or views of its own. Invalidation, pending
 * checks, the lifecycle owner and each executeBindings pass are forwarded to both children,
 * content and header. A change reported on either of two observed local fields sets its own dirty
 * bit and asks for a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public final class SchemeListBinding2 extends AppBarBinding2 {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: the view in slot 0 includes a layout bound into slot 3, the view in slot 1
        // includes one bound into slot 2, and slots 4 to 19 come from view ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"layout_no_data_screen"},
            new int[] {3},
            new int[] {2131558922});
        sIncludes.setIncludes(1, 
            new String[] {"action_bar_my_scheme_layout"},
            new int[] {2},
            new int[] {2131558429});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362051, 4);
        sViewsWithIds.put(2131362349, 5);
        sViewsWithIds.put(2131362560, 6);
        sViewsWithIds.put(2131362811, 7);
        sViewsWithIds.put(2131362818, 8);
        sViewsWithIds.put(2131364225, 9);
        sViewsWithIds.put(2131362915, 10);
        sViewsWithIds.put(2131362980, 11);
        sViewsWithIds.put(2131363506, 12);
        sViewsWithIds.put(2131364196, 13);
        sViewsWithIds.put(2131363976, 14);
        sViewsWithIds.put(2131363496, 15);
        sViewsWithIds.put(2131362308, 16);
        sViewsWithIds.put(2131364197, 17);
        sViewsWithIds.put(2131363934, 18);
        sViewsWithIds.put(2131362951, 19);
    }
    public long mDirtyFlags = -1L;

    public SchemeListBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SchemeListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observed local fields, numbered 0 and 1 in onFieldChange. The
        // HeaderBinding is taken from slot 2 and the ContentBinding from slot 3.
        super(bindingComponent, root, 2
            , (HeaderBinding) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (ContentBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[9]
            );
        // Registering both included bindings as contained routes a rebind requested by either one
        // through this binding.
        setContainedBinding(this.content);
        setContainedBinding(this.header);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.toolbar2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full rebind; 0x1 and 0x2 come from local fields 0 and 1.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated as well, so a full rebind here also rebinds every view inside
        // them.
        content.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks own flags first, then content, then header; the first one found pending returns
        // true.
        if (content.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner as this binding.
        content.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is handled as a ThreeTextIconBinding and field 1 as a HeaderBinding;
            // any other id reports no change.
            case 0 :
                return onChangeTsHeader((ThreeTextIconBinding) object, fieldId);
            case 1 :
                return onChangeHeader((HeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTsHeader(ThreeTextIconBinding TsHeader, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(HeaderBinding Header, int fieldId) {
        // As with local field 0, only field id 0, a change of the whole object, sets a bit and
        // returns true, which leads to a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Own flags are cleared unread because no view here depends on them; content is then bound
        // before header.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(content);
        executeBindingsOn(header);
    }
}
