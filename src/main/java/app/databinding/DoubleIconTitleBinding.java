/*
 * Binds a layout whose root includes the same bordered icon-and-title layout twice, as two tab
 * bindings, plus a title TextView. Both tabs are registered as child bindings, so invalidation,
 * pending checks, the lifecycle owner and binding execution reach them through this object. On a
 * full invalidation, executeBindings loads one drawable and one string per tab from resources and
 * pushes them into that child. It then runs each child's own pending bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.just.agentweb.R;

public final class DoubleIconTitleBinding extends DualTabBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewIds;
    static {
        // Four slots: 0 is the root, 1 and 2 receive the two included bindings, and 3 receives the
        // title view through sViewIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The entry at index 0 means the root view contains both includes. They fill slots 1 and 2
        // with the same layout resource.
        sIncludes.setIncludes(0,
            new String[] {"icon_and_title_bordered", "icon_and_title_bordered"},
            new int[] {1, 2},
            new int[] {2131558738, 2131558738});
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.title, 3);
    }
    // variables
    public long mDirtyFlags = -1L;

    public DoubleIconTitleBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewIds));
    }

    private DoubleIconTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives one observed slot per tab; these are the ids that
        // onFieldChange switches on.
        super(bindingComponent, root, 2
            , (TitleIconBinding2) bindings[2]
            , (TitleIconBinding2) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Registering each tab as contained makes this binding its parent. This has to happen
        // before invalidateAll, which calls into both tabs.
        setContainedBinding(this.thirdTab);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.secondTab);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so their views refresh in the same pass that
        // executeBindingsOn triggers.
        secondTab.invalidateAll();
        thirdTab.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, because executeBindings runs the
        // children.
        if (secondTab.hasPendingBindings()) {
            return true;
        }
        if (thirdTab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for every id without storing the value.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        secondTab.setLifecycleOwner(lifecycleOwner);
        thirdTab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Resources are read through the root view's context, so the drawable follows the current
        // theme. This block runs only when bit 0x4 is set.
        if ((dirtyFlags & 0x4L) != 0) {
                thirdTab.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131232025));

                thirdTab.setTitle(getRoot().getResources().getString(2132019513));
        }
        if ((dirtyFlags & 0x4L) != 0) {
                secondTab.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131232183));

                secondTab.setTitle(getRoot().getResources().getString(2132019036));
        }
        // The children bind after their icon and title are set, so the new values reach their
        // views in this same pass.
        executeBindingsOn(secondTab);
        executeBindingsOn(thirdTab);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstTab((app.databinding.TitleIconBinding2) object, fieldId);
            case 1 :
                return onChangeSecondTab((app.databinding.TitleIconBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstTab(app.databinding.TitleIconBinding2 FirstTab, int fieldId) {
        // fieldId 0 means some property of the child changed. The matching bit is set, and
        // returning true requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondTab(app.databinding.TitleIconBinding2 SecondTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
