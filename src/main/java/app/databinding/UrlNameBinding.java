/*
 * Binds a link row: a url and a name, set through setVariable or their own setters, become the
 * icon image and the label text. Each setter sets its own dirty bit and asks for a rebind.
 * executeBindings then updates only the views whose inputs changed, and the 0x4 set by
 * invalidateAll counts as a change to both.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class UrlNameBinding extends LinkItemBinding  {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UrlNameBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is passed. The root takes slot 0 and the two bound views take slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private UrlNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelView.setTag(null);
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
        // Id 293 sets the url and id 77 sets the name. Any other id returns false.
        if (293 == variableId) {
            setUrl((java.lang.String) variable);
        }
        else if (77 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrl(@Nullable java.lang.String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(293);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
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
        java.lang.String Url = mUrl;
        java.lang.String Name = mName;

        // 0x5 means the url changed or a full refresh. For example, after setName alone the flags
        // are 0x2, so the icon is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {

                    // The image is set through the app's own setSrc adapter, which is given the
                    // raw url.
                    app.ui.BindingAdaptersKt.setSrc(this.iconView, Url);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // setContentDescription exists from API level 4, so the name becomes the root's
            // description only on such builds. The label text is set on every build.
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(Name);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, Name);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): url
        flag 1 (0x2L): name
    flag mapping end*/
}
