/*
 * Concrete binding that pushes an icon drawable, an image URL, a title and a subtitle onto one
 * image view and two text views. Each setter stores its value in an inherited field, sets its own
 * dirty bit, announces its property id and requests a rebind. executeBindings then snapshots and
 * clears the bits under the lock and updates only the views whose bit, or the full-rebind bit, is
 * set. The icon and the image URL both write the same image view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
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

import app.ui.BindingAdaptersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binds an mIcon, a title, a mSubtitle and an image URL onto an image view and two text views.
 */
public final class TitleIconBinding5 extends ProfileHeaderBinding7 {
    @NonNull
    public final TextView subtitleView;

    /**
     * Bits: 0x2 is title, 0x4 is mIcon, 0x8 is image URL, 0x10 is mSubtitle and 0x20 is full rebind.
     * No setter sets 0x1.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings fills four slots with no includes and no id table, so every view, the root
     * included, is found by its binding tag.
     */
    public TitleIconBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));

    }
    private TitleIconBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);

        // subtitleView is bound here from slot 3, outside the superclass constructor, and its tag
        // is cleared like the others.
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.textView.setTag(null);

        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
            synchronized(this) {
                mDirtyFlags = 0x20L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 64 goes to setItem; any id outside the five returns false, and a value of the wrong
        // type throws ClassCastException at its cast.
        boolean variableSet = true;
        if (43 == variableId) {
            setIcon((Drawable) variable);
        }
        else if (290 == variableId) {
            setTitle((String) variable);
        }
        else if (285 == variableId) {
            setSubtitle((String) variable);
        }
        else if (46 == variableId) {
            setImageUrl((String) variable);
        }
        else if (64 == variableId) {
            setItem((Function0<Unit>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIcon(@Nullable Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // Bit 0x4 alone selects the drawable branch; setTitle, setSubtitle and setImageUrl use
            // 0x2, 0x10 and 0x8 in the same way.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    public void setTitle(@Nullable String Title) {
        // setTitle stores into mHeading, setSubtitle into mDescription and setImageUrl into
        // mSubtitle. executeBindings reads them back by those field names.
        this.mHeading = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }

    public void setSubtitle(@Nullable String Subtitle) {
        this.mDescription = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }

    public void setImageUrl(@Nullable String ImageUrl) {
        this.mSubtitle = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter that runs after this point sets its bit for
            // the next pass instead of having it lost.
            mDirtyFlags = 0;
        }
        java.lang.String title = this.mHeading;
        Drawable mIcon = this.mIcon;
        java.lang.String imageUrl = this.mSubtitle;
        java.lang.String mSubtitle = this.mDescription;

        // Each mask pairs a variable bit with the full-rebind bit. For example, 0x24 is mIcon 0x4
        // plus full 0x20.
        if ((dirtyFlags & 0x24L) != 0) {
            // On a full rebind, both this call and the setSrc call below write imageView, and
            // setSrc runs second.
            ImageViewBindingAdapter.setImageDrawable(this.imageView, mIcon);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            BindingAdaptersKt.setSrc(this.imageView, imageUrl);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Example: calling setTitle and setSubtitle before one frame leaves 0x12. Then 0x12 &
            // 0x24 and 0x12 & 0x28 are 0, 0x12 & 0x30 is 0x10 and 0x12 & 0x22 is 0x2, so only the
            // two text views update.
            TextViewBindingAdapter.setText(this.subtitleView, mSubtitle);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.textView, title);
        }
    }

    // The item variable is accepted but not bound to any view
    public void setItem(@Nullable Function0<Unit> item) {
    }
}
