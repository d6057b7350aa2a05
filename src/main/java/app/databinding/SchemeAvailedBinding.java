/*
 * Binds a screen made of an app bar, tabs and a pager, whose toolbar comes from an included layout
 * held as the child binding appBar. executeBindings pushes the back-click lambda and a fixed title
 * string down to appBar, then runs the child's own pending bindings in the same pass.
 * Invalidation, pending-binding checks and the lifecycle owner are all forwarded to appBar, so
 * parent and child stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed.SchemeAvailedResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SchemeAvailedBinding extends TabbedPagerBinding {
    public final AppBarLayout toolBarLayout;
    /**
     * Declares that the view at slot 1 contains the toolbar include, whose binding is stored at
     * slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits are 1 when appBar reports a change, 2 for onBackClick and 8 for everything.
     */
    public long mDirtyFlags;

    public void setApplicationData(SchemeAvailedResponse.SchemeAvailedEntity schemeAvailedEntity) {
    }

    static {
        // Included toolbar layout and the views with ids, keyed by their index in the bindings array
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"layout_app_toolbar"}, new int[]{2}, new int[]{2131558838});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362051, 3);
        sViewsWithIds.put(2131363838, 4);
        sViewsWithIds.put(2131364226, 5);
    }

    public SchemeAvailedBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private SchemeAvailedBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is appBar, as onFieldChange
        // expects.
        super(dataBindingComponent, view, 1, (ToolbarOptionsBinding) bindings[2], (AppBarLayout) bindings[3], (TabLayout) bindings[4], (Toolbar) bindings[1], (ViewPager2) bindings[5]);
        this.toolBarLayout = (AppBarLayout) bindings[3];
        this.mDirtyFlags = -1;
        // Links the included toolbar binding to this one as its parent.
        setContainedBinding(this.appBar);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.toolBarLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        // Invalidating the child as well makes a forced pass rebind the toolbar too.
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is consulted only when this binding itself has nothing pending.
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 97 takes the back-click lambda and id 5 is accepted as application data; any other id
        // returns false.
        if (97 == variableId) {
            setOnBackClick((Function0<Unit>) variable);
        } else if (5 != variableId) {
            return false;
        } else {
            setApplicationData((SchemeAvailedResponse.SchemeAvailedEntity) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the appBar binding, is observed.
        if (localFieldId != 0) {
            return false;
        }
        ToolbarOptionsBinding appToolbarLayoutBinding = (ToolbarOptionsBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setOnBackClick(Function0<Unit> onBackClick) {
        this.mOnBackClick = onBackClick;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar receives the same lifecycle owner as the parent.
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Function0<Unit> onBackClick = this.mOnBackClick;
        // Mask 10 covers bits 2 and 8. After setOnBackClick alone the flags are 2, so 2 & 10 is 2
        // and the lambda is forwarded, while 2 & 8 is 0 and the title is not set again. After
        // invalidateAll both steps run.
        long backClickDirty = dirtyFlags & 10;
        if ((dirtyFlags & 8) != 0) {
            ToolbarOptionsBinding appToolbarLayoutBinding = this.appBar;
            appToolbarLayoutBinding.setToolbarTitle(getRoot().getResources().getString(2132019604));
        }
        if (backClickDirty != 0) {
            this.appBar.setOnBackClick(onBackClick);
        }
        // Runs after the child's variables are set, so the child's pass sees the new title and
        // lambda.
        executeBindingsOn(this.appBar);
    }
}
