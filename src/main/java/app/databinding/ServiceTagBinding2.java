/*
 * Abstract binding for a service tag row holding an icon ImageView and a title TextView, plus an
 * mServiceTag variable that subclasses fill through setServiceTag. The static inflate methods
 * inflate the layout resource and cast the resulting binding to this type. They use the default
 * binding component unless the caller passes one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData;

public abstract class ServiceTagBinding2 extends ViewDataBinding {
    // variables
    public ServiceTagData mServiceTag;
    // views
    public final ImageView iconView;
    public final TextView titleView;

    public static ServiceTagBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ServiceTagBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and builds its binding; the cast fails with
        // ClassCastException unless that binding is a subclass of this class.
        return (ServiceTagBinding2)ViewDataBinding.inflateInternal(inflater, 2131558883, root, attachToRoot, component);
    }

    public ServiceTagBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Both view fields are final and are set once from the views the subclass found.
        this.iconView = iconView;
        this.titleView = titleView;
    }
    public abstract void setServiceTag(ServiceTagData ServiceTag);
}
