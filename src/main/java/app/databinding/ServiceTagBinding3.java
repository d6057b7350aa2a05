/*
 * Binds a ServiceTagData to a row holding an ImageView and a TextView, and also sets the root
 * layout's content description to the same text. The data is set by setServiceTag, directly or
 * through setVariable with id 276, which stores it, marks it dirty and requests a rebind.
 * executeBindings then loads the logo through BindingAdaptersKt.setSrc and sets the text.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.helpers.TextUtilsKtKt;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData;
import app.ui.BindingAdaptersKt;

/**
 * Shows a service tag's logo and its name with each word capitalized. Bit 0x1 marks a new
 * mServiceTag and bit 0x2 a full rebind.
 */
public final class ServiceTagBinding3 extends ServiceTagBinding2  {

    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ServiceTagBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No id table is needed because all three slots, the root at 0, the icon at 1 and the text
        // at 2, are found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ServiceTagBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.iconView.setTag(null);
        // The root is kept as a field because it is a bound view: it receives the content
        // description.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit makes the first pass set the icon and text even before
                // mServiceTag is assigned.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (276 == variableId) {
            setServiceTag((ServiceTagData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceTag(ServiceTagData ServiceTag) {
        // Stores the value before setting the dirty bit, so the pass scheduled by requestRebind
        // reads the new tag.
        this.mServiceTag = ServiceTag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(276);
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
        ServiceTagData mServiceTag = this.mServiceTag;
        String serviceTagLogo = null;
        String capitalizedTagName = null;

        // Mask 0x3 fires on either bit. With a null mServiceTag, the logo and name stay null and
        // capitalizeAllFirstChar is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            String serviceTagTagName = null;
            if (mServiceTag != null) {
                serviceTagTagName = mServiceTag.getTag_name();
                serviceTagLogo = mServiceTag.getLogo();
            }
            // A null name skips capitalizeAllFirstChar and leaves the text null, which empties the
            // title and clears the content description.
            capitalizedTagName = serviceTagTagName != null ? TextUtilsKtKt.capitalizeAllFirstChar(serviceTagTagName) : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setSrc is called even when the logo is null.
            BindingAdaptersKt.setSrc(this.iconView, serviceTagLogo);
            TextViewBindingAdapter.setText(this.titleView, capitalizedTagName);
            // View.setContentDescription exists from API level 4, so this check skips it only on
            // older levels.
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(capitalizedTagName);
            }
        }
    }
}
