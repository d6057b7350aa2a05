/*
 * Abstract binding for one notification row that shows a title, a body, a date, an icon and a
 * read-status icon. It holds fields for the notification data, its position and a three-argument
 * menu callback, with abstract setters left to a subclass. The static inflate methods build the
 * row from a fixed layout resource; the three-argument form uses the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.notification.NotificationResponse;

public abstract class NotificationItemBinding2 extends ViewDataBinding {

    public final TextView titleText;
    public final ImageView iconView;
    public final ImageView readStatusIcon;
    public final TextView dateText;
    public final TextView bodyText;
    public String notificationSubtitle;
    /**
     * The callback gets a View, a String and the notification; Unit means it returns no result.
     */
    public Function3<View, String, NotificationResponse.NotificationData, Unit> menuClickListener;
    public String position;
    public NotificationResponse.NotificationData notificationData;

    public NotificationItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , ImageView iconView
        , ImageView readStatusIcon
        , TextView dateText
        , TextView bodyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconView = iconView;
        this.readStatusIcon = readStatusIcon;
        this.dateText = dateText;
        this.bodyText = bodyText;
    }


    public abstract void setOnMenuClick(Function3<View, String, NotificationResponse.NotificationData, Unit> onMenuClick);

    public abstract void setPosition(String position);

    public abstract void setNotificationData(NotificationResponse.NotificationData notificationData);

    /**
     * Unlike the other setters, setReadStatus has no backing field in this class.
     */
    public abstract void setReadStatus(String readStatus);

    public static NotificationItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NotificationItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns the binding for its root; with
        // attachToRoot true, the new view is added to root right away.
        return ViewDataBinding.<NotificationItemBinding2>inflateInternal(inflater, 2131558923, root, attachToRoot, component);
    }
}
