/*
 * Binds one recently used service item: a background container, an icon and a title. setData
 * stores a RecentlyUsedServiceData, sets bit 0x1 and requests a rebind. executeBindings reads the
 * service name and the image once, then sets the container's content description, the icon through
 * setServiceImageUrlWithError, and the title text. When the data is null, all three are still
 * written, using null name and image.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public final class RecentlyUsedServiceItemBinding extends RecentlyUsedServiceBinding  {


    public RecentlyUsedServiceItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, all filled from tagged views, so no id table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private RecentlyUsedServiceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.background.setTag(null);
        this.icon.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside the mask 0x3 below, so the first pass binds the views even
                // before any data is set, using a null name and image.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setData((in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.RecentlyUsedServiceData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.RecentlyUsedServiceData Data) {
        // The field is written before the flag, so the next bind reads the new item.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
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
        java.lang.String dataGetServiceName = null;
        java.lang.String dataGetImage = null;
        // Read once, so both getters are called on the same object.
        in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.RecentlyUsedServiceData data = mData;

        // 0x3 covers a data change (0x1) and a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    dataGetServiceName = data.getServiceName();
                    dataGetImage = data.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The content description is set only when getBuildSdkInt() is at least 4; the icon
            // and title are set regardless.
            if(getBuildSdkInt() >= 4) {
                this.background.setContentDescription(dataGetServiceName);
            }
            // The image URL goes through the app's own adapter rather than a plain view setter.
            app.ui.BindingAdaptersKt.setServiceImageUrlWithError(this.icon, dataGetImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dataGetServiceName);
        }
    }
    // 0x1: data changed, 0x2: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
