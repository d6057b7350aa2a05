/*
 * Binds a card with an image and a label to two string variables, url and name. Each setter stores
 * its value, marks its own dirty bit and requests a rebind. executeBindings then loads the url
 * into the icon through the setSrc adapter and sets the name as the label text, touching only
 * views whose inputs changed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class ImageTextCardBinding extends NameUrlBinding2  {

    /**
     * Bits: 0x1 is the url, 0x2 the name and 0x4 invalidate all.
     */
    public long mDirtyFlags = -1L;


    public ImageTextCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No view is looked up by id; the three slots are the root and the two tagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ImageTextCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.icon.setTag(null);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 293 selects url and 77 selects name, and an unknown id returns false. A value that is
        // not a String for these ids throws ClassCastException at the cast.
        if (293 == variableId) {
            setUrl((String) variable);
        }
        else if (77 == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrl(@Nullable String Url) {
        this.url = Url;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(293);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.name = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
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
        java.lang.String url = this.url;
        java.lang.String name = this.name;

        // 0x5 combines the url bit with invalidate-all. After only setName the flags are 0x2, so
        // the icon is skipped and only the label is set.
        if ((dirtyFlags & 0x5L) != 0) {
            app.ui.BindingAdaptersKt.setSrc(this.icon, url);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, name);
        }
    }
}
