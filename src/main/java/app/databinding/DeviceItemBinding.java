/*
 * Declares the abstract binding for a device list row: it keeps an avatar image view and two text
 * views and leaves binding the device data to a subclass through setDeviceData.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.rentevik.DeviceListPd;

public abstract class DeviceItemBinding extends ViewDataBinding {
    /**
     * Bound device; null until assigned, and nothing in this class assigns it.
     */
    @Nullable
    public DeviceListPd.DeviceData mDeviceData;

    @NonNull
    public final CircleImageView avatarView;

    @NonNull
    public final AppCompatTextView detailView;

    @NonNull
    public final AppCompatTextView nameView;


    /**
     * Stores three of the passed views; the runtime arguments go straight to ViewDataBinding.
     */
    public DeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                CircleImageView avatarView, LinearLayoutCompat cardView, AppCompatTextView detailView, AppCompatTextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.detailView = detailView;
        this.nameView = nameView;
    }
    public abstract void setDeviceData(@Nullable DeviceListPd.DeviceData data);

}
