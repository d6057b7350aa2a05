/*
 * Concrete binding for a row with an image, a title and a subtitle, driven by three string
 * variables kept in the inherited mLabel, mDescription and mHeading. Each setter stores its value
 * and sets its own dirty bit: title 1, icon 2, subtitle 4. It then notifies its property id and
 * requests a rebind. invalidateAll sets bit 8, which every mask includes. executeBindings writes
 * only the views whose bits were set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TitleIconBinding4 extends TitleImageBinding {

    /**
     * Declared here rather than in the superclass, so the constructor assigns it from slot 3
     * itself.
     */
    @NonNull
    public final TextView subtitleText;
    public long mDirtyFlags;

    public TitleIconBinding4(DataBindingComponent bindingComponent, View root) {
        // Four slots and no id tables are given, so all views come from the layout's tagged views:
        // 0 root, 1 image, 2 title, 3 subtitle.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    // Receives the views mapped from the root so they can be handed to the superclass.
    private TitleIconBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        // -1 marks every bit until invalidateAll below narrows the flags to 8.
        this.mDirtyFlags = -1L;
        // Tags are cleared on each mapped view, and setRootTag then stores this binding on the
        // root.
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.titleView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        String titleValue = null;
        String iconValue = null;
        synchronized (this) {
            // Snapshot and clear happen together under the lock. A setter that runs during the
            // pass sets its bit again and schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String currentLabel = this.mLabel;
        String textValue = this.mDescription;
        String currentHeading = this.mHeading;
        // 9 = title(1) | all(8). If only setTitle ran since the last pass, the flags are 1:
        // titleDirty is 1, both other masks give 0, and only titleView is written.
        long titleDirty = dirtyFlags & 9L;
        if (titleDirty != 0L) {
            titleValue = currentLabel;
        }

        // 10 = icon(2) | all(8). The icon is read from mDescription here, before textValue is
        // reused below.
        if ((dirtyFlags & 10L) != 0L) {
            iconValue = textValue;
        }

        // 12 = subtitle(4) | all(8). From here textValue holds the subtitle, not the mDescription.
        long subtitleDirty = dirtyFlags & 12L;
        if (subtitleDirty != 0L) {
            textValue = currentHeading;
        } else {
            textValue = null;
        }

        if ((10L & dirtyFlags) != 0L) {
            // The icon string is passed as it is, null included.
            ImageViewBindingAdapter.setImageUri(this.imageView, iconValue);
        }

        if (subtitleDirty != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, textValue);
        }

        if (titleDirty != 0L) {
            TextViewBindingAdapter.setText(this.titleView, titleValue);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone matches all three masks, 9, 10 and 12. The first pass therefore writes
            // every view, passing null for values never set.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    public void setIcon(@Nullable String icon) {
        // Stored in mDescription, which executeBindings reads as the image source.
        this.mDescription = icon;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // Notifies the same id, 43, that setVariable routes to this setter.
        this.notifyPropertyChanged(43);
        super.requestRebind();
    }

    public void setSubtitle(@Nullable String subtitle) {
        // Stored in mHeading, which feeds subtitleText.
        this.mHeading = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(285);
        super.requestRebind();
    }

    public void setTitle(@Nullable String title) {
        // Stored in mLabel, which feeds titleView.
        this.mLabel = title;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(290);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 290, 43 and 285 route to title, icon and subtitle, and any other id returns false.
        // Each value is cast to String, so a non-String throws ClassCastException. Null passes the
        // cast, is stored, and is written on the next pass.
        boolean handled = true;
        if (290 == variableId) {
            this.setTitle((String) variable);
        } else if (43 == variableId) {
            this.setIcon((String) variable);
        } else {
            if (285 != variableId) {
                handled = false;
                return handled;
            }

            this.setSubtitle((String) variable);
        }

        return handled;
    }
}
