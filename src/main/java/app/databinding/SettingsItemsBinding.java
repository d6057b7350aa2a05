/*
 * Binds a settings layout made of two included rows, held as DownloadItemBinding objects in
 * mLeftButton and mRightButton, plus a chip and two text views. The parent passes each step on to
 * both children. invalidateAll invalidates them, executeBindings runs their pending bindings,
 * hasPendingBindings also checks theirs, and setLifecycleOwner hands them the owner. Changes
 * reported for local field 0 or 1 reach onFieldChange and set bit 0x1 or 0x2 in mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.chip.Chip;

import in.gov.norbelix.negd.g2c.R;

public final class SettingsItemsBinding extends DualOptionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots in all. The ConstraintLayout at slot 1 contains both includes of the same
        // layout, which fill slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        String[] layoutNames = new String[]{"icon_title_and_subtitle_with_menu", "icon_title_and_subtitle_with_menu"};
        int[] indexes = new int[]{2, 3};
        int[] layoutIds = new int[]{R.layout.icon_title_and_subtitle_with_menu, R.layout.icon_title_and_subtitle_with_menu};
        sIncludes.setIncludes(1, layoutNames, indexes, layoutIds);
        sViewsWithIds = new SparseIntArray();
        // title, menu and clear_cache fill slots 4, 5 and 6.
        sViewsWithIds.put(com.just.agentweb.R.id.title, 4);
        sViewsWithIds.put(R.id.menu, 5);
        sViewsWithIds.put(R.id.clear_cache, 6);
    }

    // bit 0: left button, bit 1: right button, bit 2: full rebind
    public long mDirtyFlags = -1;

    public SettingsItemsBinding(@Nullable final DataBindingComponent bindingComponent,
                                @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    private SettingsItemsBinding(final DataBindingComponent bindingComponent, final View root,
                                 final Object[] bindings) {
        // 2 is the count of observed local fields, one per included row. Slot 6 (clear_cache) is
        // the Chip, and slots 4 and 5 are the texts.
        super(bindingComponent, root, 2, (DownloadItemBinding) bindings[2], (Chip) bindings[6],
                (DownloadItemBinding) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        // Marks each child as contained in this binding, so the child's rebind requests are routed
        // through the parent.
        setContainedBinding(this.mLeftButton);
        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setContainedBinding(this.mRightButton);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Executes pending bindings.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears this binding's own flags first, then runs each child's pending bindings, so
            // the included rows refresh in the same pass.
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.mLeftButton);
        ViewDataBinding.executeBindingsOn(this.mRightButton);
    }

    /**
     * Flag for invalidate needed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no bits of its own set, the parent reports true while either child has pending
        // work.
        if (this.mLeftButton.hasPendingBindings()) {
            return true;
        }
        if (this.mRightButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Invalidates all binding expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the full-rebind bit 0x4 and invalidates both children before
            // scheduling a single rebind.
            this.mDirtyFlags = 0x4L;
        }
        this.mLeftButton.invalidateAll();
        this.mRightButton.invalidateAll();
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // Each child also gets the owner, so anything it observes follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.mLeftButton.setLifecycleOwner(lifecycleOwner);
        this.mRightButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object,
                                 final int fieldId) {
        // Local field ids follow the constructor's order: 0 is the left row and 1 the right. Any
        // other id returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeLeftButton((DownloadItemBinding) object, fieldId);
            }
            case 1: {
                return onChangeRightButton((DownloadItemBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeLeftButton(final DownloadItemBinding LeftButton, final int fieldId) {
        // Only BR._all, meaning all properties changed, sets the row's bit. Any other fieldId
        // returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRightButton(final DownloadItemBinding RightButton, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
