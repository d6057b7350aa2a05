/*
 * Abstract binding base for one service row. It keeps the row's root layout, two icons, and title
 * and description text views as public final fields, and has a public ServiceData field that
 * subclasses fill through setServiceData.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData;

public abstract class ServiceItemBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView serviceIcon;
    public final ImageView arrowIcon;
    public final TextView titleText;
    public final TextView descText;
    public ServiceData serviceData;

    public ServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImageView serviceIcon, ImageView arrowIcon, TextView titleText, TextView descText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.serviceIcon = serviceIcon;
        this.arrowIcon = arrowIcon;
        this.titleText = titleText;
        this.descText = descText;
    }

    /**
     * Implemented by the concrete binding; nothing in this base class assigns serviceData.
     */
    public abstract void setServiceData(ServiceData serviceData);
}
