/*
 * Binds a rating string and a boxed selected flag to a checkbox row. The rating becomes
 * titleView's text, while selected sets the checkbox and picks one of two drawable pairs for
 * iconView's image and background. Each setter stores its value, ors in its own dirty bit,
 * notifies observers and schedules a rebind, and invalidateAll sets 0x4 to force everything.
 * executeBindings takes and clears the flags under the lock, then updates only the views whose
 * bits are set. All four views are found through binding tags, since sViewsWithIds is null.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class RatingCheckBindingImpl extends CheckableItemBinding {
    /**
     * The setters and setVariable write these two fields, and executeBindings reads them.
     */
    public java.lang.String mRating;
    public java.lang.Boolean mSelected;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public RatingCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RatingCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root container, slot 1 the image, slot 2 the text and slot 3 the checkbox.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mDirtyFlags = -1L;
        // Each tag is cleared after mapBindings has used it to locate the view.
        this.checkBox.setTag(null);
        this.container.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter sets 0x4; it exists so that a full invalidate passes both the 0x6 and
                // the 0x5 checks in executeBindings.
                mDirtyFlags = 0x4L;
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
            // 261 and 271 are the only ids handled; a value of the wrong type fails the cast with
            // ClassCastException, and any other id returns false with nothing changed.
            if (261 == variableId) {
                setRating((java.lang.String) variable);
            }
            else if (271 == variableId) {
                setSelected((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setRating(@Nullable java.lang.String Rating) {
        this.mRating = Rating;
        synchronized(this) {
            // Or-ing keeps any bits already pending from the other setter or from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(271);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass works on one consistent pair of
        // values.
        java.lang.String rating = mRating;
        Drawable backgroundIconViewAndroidDrawableRating = null;
        java.lang.Boolean selected = mSelected;
        Drawable iconViewAndroidDrawableSelectedImageDrawableIconViewAndroidDrawableSelectedBackgroundDrawable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;

        // 0x6 is selected's bit plus the full-rebind bit, so a rating-only change (flags 0x1)
        // skips the drawable lookups; inside, safeUnbox turns a null selected into false.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
                    androidxDatabindingViewDataBindingSafeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelected) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }


                    // Both drawables follow the same unboxed flag: true picks the first resource
                    // of each pair, while false or null picks the second, and both lookups use
                    // iconView's context.
                    backgroundIconViewAndroidDrawableRating = androidxDatabindingViewDataBindingSafeUnboxSelected ? 
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), 2131231879) : 
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), 2131231880);

                    iconViewAndroidDrawableSelectedImageDrawableIconViewAndroidDrawableSelectedBackgroundDrawable = androidxDatabindingViewDataBindingSafeUnboxSelected ? 
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), 2131232284) : 
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), 2131232338);
        }
        // Worked case: setSelected(null) leaves flags 0x2; 0x2 & 0x6 is nonzero, so the checkbox
        // is unchecked and iconView gets the second drawable of each pair.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, androidxDatabindingViewDataBindingSafeUnboxSelected);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, iconViewAndroidDrawableSelectedImageDrawableIconViewAndroidDrawableSelectedBackgroundDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.iconView, backgroundIconViewAndroidDrawableRating);
        }
        // 0x5 is rating's bit plus the full-rebind bit, so the selected-only case above (0x2 & 0x5
        // = 0) leaves the title as it is, while invalidateAll runs every block, nulls included.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, rating);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0x1L;
    /* flag mapping
        flag 0 (0x1L): rating
        flag 1 (0x2L): selected
        flag 2 (0x4L): null
    flag mapping end*/
}
