/*
 * Concrete binding for a service list item that shows one ServiceData: its name in descText, its
 * image loaded into arrowIcon, and a content description on serviceIcon that depends on the
 * bookmark state. setServiceData stores the item, sets dirty bit 0 and requests a rebind.
 * executeBindings reads the values off the item and pushes them to the views when bit 0 or the
 * full-rebind bit 1 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.BindingAdaptersKt;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData;

public final class ServiceItemBindingImpl extends ServiceItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only one view is found by id, into slot 4; mapBindings fills the other slots from the
        // layout's binding tags.
        sViewsWithIds.put(2131363921, 4);
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces this with 0x2, the
     * full-rebind bit.
     */
    public long mDirtyFlags = -1L;

    public ServiceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ServiceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[3],
                (ImageView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[2]);
        // Clears the binding tags that mapBindings matched on for the four tagged views.
        this.rootLayout.setTag(null);
        this.serviceIcon.setTag(null);
        this.arrowIcon.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the views get defaults even before setServiceData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // 275 is the only variable id accepted; any other id returns false.
        if (275 == variableId) {
            setServiceData((ServiceData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setServiceData(@Nullable ServiceData ServiceData) {
        this.serviceData = ServiceData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(275);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, then works only from the copy, so a concurrent
     * setServiceData schedules another pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults kept when serviceData is null: not bookmarked, no image and no name.
        boolean serviceDataGetIsBookmarked0 = false;
        String imageSrc0 = null;
        ServiceData serviceData = this.serviceData;
        String serviceDataGetServiceName0 = null;
        String serviceDataGetIsBookmarkedServiceDesc0 = null;


        // 0x3 covers bit 0 (serviceData changed) and bit 1 (full rebind).
        if ((dirtyFlags & 0x3L) != 0) {



                if (serviceData != null) {
                    // read serviceData.isBookmarked
                    serviceDataGetIsBookmarked0 = serviceData.getServiceIsBookmarked();
                    // read serviceData.getImage()
                    imageSrc0 = serviceData.getImage();
                    // read serviceData.getServiceName()
                    serviceDataGetServiceName0 = serviceData.getServiceName();
                }


                // Adds 0x8 when bookmarked and 0x4 otherwise, on the local copy of the flags only.
                if((dirtyFlags & 0x3L) != 0) {
                    if(serviceDataGetIsBookmarked0) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }




                        // content description depends on the bookmark state
                        serviceDataGetIsBookmarkedServiceDesc0 = this.serviceIcon.getResources().getString(serviceDataGetIsBookmarked0 ? 2132017553 : 2132019651);
        }
        // Same condition as the read above, so the views get exactly the values just computed.
        // Example: a null serviceData leaves the bookmark flag false, which selects the second
        // string resource, and passes a null name and a null image.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 4
            if (getBuildSdkInt() >= 4) {

                this.serviceIcon.setContentDescription(serviceDataGetIsBookmarkedServiceDesc0);
            }
            // The image URL goes through the setImageUrlWithError adapter onto arrowIcon;
            // imageSrc0 is null when there is no item.
            BindingAdaptersKt.setImageUrlWithError(this.arrowIcon, imageSrc0);
            TextViewBindingAdapter.setText(this.descText, serviceDataGetServiceName0);
        }
    }
}
