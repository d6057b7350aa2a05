/*
 * Binds one device entry to a card with an avatar image and two text views. setDeviceData, or
 * setVariable with id 25, stores the object, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later checks that bit together with the full-rebind bit 0x4, reads img, make and
 * name, and pushes them into the views. The setters and the binding pass share mDirtyFlags, which
 * is read and written only under the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DeviceListItemBinding extends DeviceItemBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Places one view by id in slot 4 of the bindings array; the private constructor passes
        // that slot on as the LinearLayoutCompat.
        sViewsWithIds.put(2131362101, 4);
    }
    // long start at 0xffffffffffffffffL
    public long mDirtyFlags = 0xffffffffffffffffL;

    public DeviceListItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: the root card at 0, the bound views at 1 to 3, and
        // the id-mapped view at 4.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DeviceListItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.avatarView.setTag(null);
        this.detailView.setTag(null);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        this.nameView.setTag(null);
        // After the views' tags are cleared, setRootTag links the root view to this binding, and
        // invalidateAll queues the first full pass.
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
            // 0x4 is the full-rebind bit. It also replaces the all-ones start value, so right
            // after construction the only pending bit is 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 25 and 258 belong to this layout; any other id returns false, so the caller
        // knows the variable was not taken.
        if (25 == variableId) {
            setDeviceData((in.gov.norbelix.negd.g2c.kotlin.data.remote.model.rentevik.DeviceListPd.DeviceData) variable);
        } else if (258 == variableId) {
            setPos((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDeviceData(@Nullable in.gov.norbelix.negd.g2c.kotlin.data.remote.model.rentevik.DeviceListPd.DeviceData DeviceData) {
        this.mDeviceData = DeviceData;
        synchronized (this) {
            // Bit 0x1 records a deviceData change; executeBindings tests it through mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public void setPos(@Nullable java.lang.Integer Pos) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock. A setter that runs during the pass then
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // deviceData
        in.gov.norbelix.negd.g2c.kotlin.data.remote.model.rentevik.DeviceListPd.DeviceData deviceData = mDeviceData;
        // deviceData.name
        String deviceDataName = null;
        // deviceData.img
        String deviceDataImg = null;
        // deviceData.make.empty
        boolean deviceDataMakeEmpty = false;
        // deviceData.make
        String deviceDataMake = null;
        // deviceData.make.empty ? View.GONE : View.VISIBLE
        int deviceDataMakeEmptyViewGoneViewVISIBLE = 0;

        // Mask 0x5 is the deviceData bit plus the full-rebind bit. Example: after setDeviceData
        // the flags are 0x1, and 0x1 & 0x5 = 0x1, so the views update.
        if ((dirtyFlags & 0x5L) != 0) {

                // read deviceData != null
                boolean deviceDataJavaLangObjectNull = (deviceData) != (null);
            if ((dirtyFlags & 0x5L) != 0) {
                // With a null deviceData, img, make and name all stay null, and the views receive
                // those nulls.
                if (deviceDataJavaLangObjectNull) {
                    // read deviceData.img
                    deviceDataImg = deviceData.getImg();
                    // read deviceData.make
                    deviceDataMake = deviceData.getMake();
                    // read deviceData.name
                    deviceDataName = deviceData.getName();
                }
            }
            // read deviceData.make.empty; a missing make counts as not empty
            deviceDataMakeEmpty = (deviceDataMake != null) ? deviceDataMake.isEmpty() : false;
            if ((dirtyFlags & 0x5L) != 0) {
                if (deviceDataMakeEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read deviceData.make.empty ? View.GONE : View.VISIBLE
                deviceDataMakeEmptyViewGoneViewVISIBLE = ((deviceDataMakeEmpty) ? (View.GONE) : (View.VISIBLE));

        }
        if ((dirtyFlags & 0x5L) != 0) {
            app.files.ImageBindingUtils.setJPCircleImageUrl(this.avatarView, deviceDataImg);
            // Example: make "" is empty, so nameView becomes GONE; make null counts as not empty,
            // so nameView stays VISIBLE. make goes to nameView and name goes to detailView.
            this.nameView.setVisibility(deviceDataMakeEmptyViewGoneViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, deviceDataMake);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, deviceDataName);
        }
    }
}
