package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdaptersKt;

/**
 * Item binding with mUrl and mName. The flags are 0x1 for mUrl, 0x2 for mName and 0x4 for
 * invalidate-all.
 */
public final class ServiceItemBinding4 extends NameUrlItemBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public long mDirtyFlags = -1;

    public ServiceItemBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is passed, so container, icon and title are all found by tag, in slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ServiceItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 makes both masks in executeBindings match on the first pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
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
    public void setUrl(java.lang.String Url) {
        this.mUrl = Url;
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(293);
            super.requestRebind();
    }
    @Override
    public void setName(java.lang.String Name) {
        this.mName = Name;
            synchronized (this) {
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
        synchronized (this) {
            // Snapshot, then reset under the lock. Flags set after this point schedule another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mName = this.mName;
        java.lang.String mUrl = this.mUrl;
        // 0x5 = url (0x1) + invalidate-all (0x4). A mName change alone does not reload the image.
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdaptersKt.setQuickServiceImageWithError(this.icon, mUrl);
        }
        // 0x6 = name (0x2) + invalidate-all (0x4). A mUrl change alone leaves the text untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            // The container's content description follows mName, so it reads the same as the title.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
                this.container.setContentDescription(mName);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, mName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mUrl
        flag 1 (0x2L): mName
        flag 2 (0x4L): null
    flag mapping end*/
}
