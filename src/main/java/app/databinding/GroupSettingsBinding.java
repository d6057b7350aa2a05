/*
 * Concrete binding for a search layout with an empty-state text and an included progress/error
 * layout. Setting groupType stores it, marks dirty bit 0x4 and queues a rebind; executeBindings
 * snapshots and clears the flags under the object's lock, picks the hint and empty-state strings
 * by whether groupType equals "s" ignoring case, and writes them to the search field and empty
 * text before running the included toolbar binding. The included binding is observed as local
 * field 0, so its changes also mark this binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public final class GroupSettingsBinding extends SearchBinding3 {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // The array has 12 slots: slot 3 hosts the include, whose binding lands at slot 4; slots
        // 5-11 are found by view id through VIEW_IDS and slots 0-3 by layout tags.
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        INCLUDES.setIncludes(3, new String[]{"layout_progress_error"},
                new int[]{4},
                new int[]{2131558930});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362287, 5);
        VIEW_IDS.put(2131362921, 6);
        VIEW_IDS.put(2131362967, 7);
        VIEW_IDS.put(2131362349, 8);
        VIEW_IDS.put(2131362811, 9);
        VIEW_IDS.put(2131362915, 10);
        VIEW_IDS.put(2131363534, 11);
    }

    /**
     * -1 keeps all bits dirty until invalidateAll sets 0x40; 0x1 is the toolbar change bit and 0x4
     * the groupType bit.
     */
    public long mDirtyFlags = -1L;

    public GroupSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
    }

    // Maps the layout once and hands the found views to the base binding.
    private GroupSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is for the included toolbar, which is observed as local
        // field 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[8]
                , (EditText) bindings[2]
                , (ImageView) bindings[9]
                , (ProgressCardBinding3) bindings[4]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[7]
                , (ImageView) bindings[10]
                , (RecyclerView) bindings[11]
                , (AppCompatTextView) bindings[1]
        );
        // These setTag(null) calls clear the tags mapBindings used to find the views, and
        // setContainedBinding routes the toolbar's rebind requests through this binding.
        this.searchEditText.setTag(null);
        setContainedBinding(this.toolbar);
        ((RelativeLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[3]).setTag(null);
        this.emptyText.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from it, and
        // invalidateAll then queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 lies inside the 0x44 mask in executeBindings, so a full invalidation recomputes
            // the hint and empty text even if groupType was never set; the toolbar is invalidated
            // as well.
            mDirtyFlags = 64;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here, because executeBindings is
        // what runs it.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids not matched here return false; a value of the wrong type throws ClassCastException,
        // and a null Boolean for 56 or 53 throws NullPointerException when unboxed.
        if (56 == variableId) {
            setIsNotificationVisible((Boolean) variable);
        } else if (40 == variableId) {
            setGroupType((String) variable);
        } else if (77 == variableId) {
            setName((String) variable);
        } else if (281 == variableId) {
            setState((String) variable);
        } else if (53 == variableId) {
            setIsLanguageVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner, so both bindings observe under one
        // owner.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field id 0 means the whole included binding changed. Bit 0x1 only marks a pass as pending,
     * because executeBindings runs toolbar on every pass anyway.
     */
    private boolean onChangeSearchBind(ProgressCardBinding3 SearchBind, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setIsNotificationVisible(boolean IsNotificationVisible) {
    }

    @Override
    public void setGroupType(String GroupType) {
        this.groupType = GroupType;
        synchronized (this) {
            // Bit 0x4 alone is enough for the string refresh because 0x44 covers it;
            // notifyPropertyChanged(40) informs property listeners before the rebind is queued.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public void setIsLanguageVisible(boolean IsLanguageVisible) {
    }

    public void setName(String Name) {
    }

    public void setState(String State) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Returning true asks the runtime for a rebind; any other local field id reports
                // no change.
                return onChangeSearchBind((ProgressCardBinding3) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String hintText = null;
        String emptyText = null;
        String groupType = this.groupType;
        boolean groupTypeSEqualsS = false;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        if ((dirtyFlags & 0x44) != 0) {

            // read groupType.equalsIgnoreCase("s")
            groupTypeSEqualsS = (groupType) != (null) ? (groupType).equalsIgnoreCase("s") : false;
            if ((dirtyFlags & 0x44) != 0) {
                if (groupTypeSEqualsS) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }

            // Both strings are resolved only inside this masked block, so a pass driven only by
            // bit 0x1 leaves the hint and empty text as they were.
            hintText = searchIcon.getResources().getString(groupTypeSEqualsS ? 2132019224 : 2132019208);
            emptyText = this.emptyText.getResources().getString(groupTypeSEqualsS ? 2132019270 : 2132019250);
        }
        if ((dirtyFlags & 0x44) != 0) {
            this.searchEditText.setHint(hintText);
            TextViewBindingAdapter.setText(this.emptyText, emptyText);
        }
        // The included toolbar is bound on every pass, whatever the flags, after this binding's
        // own views.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
