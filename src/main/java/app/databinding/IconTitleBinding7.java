/*
 * Shows a title, an icon loaded from a URI string and a third line of text. Each setter stores its
 * string in a superclass field, sets one dirty bit and requests a rebind. executeBindings then
 * pushes only the fields whose bits are set. setTitle feeds titleView, setIcon feeds iconImage,
 * and setSubtitle feeds mboundView3 through the tagValue field.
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

public final class IconTitleBinding7 extends TitleSubtitleBinding {

    @NonNull
    public final TextView mboundView3;
    /**
     * Bit 1 is the title, bit 2 the icon, bit 4 the third text and bit 8 a full invalidation.
     */
    public long mDirtyFlags;

    public IconTitleBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No include or id table is passed, so all four slots (root layout, icon, title, third
        // text) are found through view tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private IconTitleBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1],
                (TextView) bindings[2]);
        mDirtyFlags = -1;
        // Clears the layout tags mapBindings used to find these views now that they are held in
        // fields.
        iconImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        titleView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in every mask in executeBindings, so this value alone refreshes all three
            // views.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (285 == variableId) {
            setSubtitle((String) variable);
        } else if (43 == variableId) {
            setIcon((String) variable);
        } else if (290 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubtitle(@Nullable String tagValue) {
        // Stored in tagValue, which executeBindings writes to mboundView3.
        this.tagValue = tagValue;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }

    public void setIcon(@Nullable String subtitleValue) {
        // The string is kept in subtitleValue and shown as the icon through setImageUri.
        this.subtitleValue = subtitleValue;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String titleValue) {
        this.titleValue = titleValue;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleValue = this.titleValue;
        String subtitleValue = this.subtitleValue;
        String tagValue = this.tagValue;
        // Each mask is one field bit plus the invalidation bit 8: 0x9 for the title, 0xa for the
        // icon, 0xc for the third text. For example, flags 2 after setIcon give mask1 2 and the
        // other masks 0, so only the image changes.
        long mask = (dirtyFlags & 0x9L);
        long mask2 = (dirtyFlags & 0xcL);
        long mask1 = (dirtyFlags & 0xaL);
        if (mask1 != 0) {
            // setImageUri parses the string as a Uri and clears the image when it is null.
            ImageViewBindingAdapter.setImageUri(this.iconImage, subtitleValue);
        }
        if (mask2 != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            TextViewBindingAdapter.setText(this.mboundView3, tagValue);
        }
        if (mask != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleValue);
        }
    }
}
