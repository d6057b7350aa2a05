package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public abstract class NotificationsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ListItemBinding5 leftItem;
    @NonNull
    public final ListItemBinding5 rightItem;
    /**
     * mUserLoggedIn backs setUserIsUmangLoggedIn, whose name differs. The other m fields match
     * their setters.
     */
    public String mNotificationsType;
    public Function0<Unit> mOnBackClick;
    public Function0<Unit> mOnMoreSettingsClick;
    public Function0<Unit> mOnReceiveNotificationClick;
    public Boolean mUserLoggedIn;

    /**
     * The moreSettings card is accepted but not stored. Only the icon, container and the two
     * included list items are kept.
     */
    public NotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView2, CardView moreSettings, ConstraintLayout container2, ListItemBinding5 leftItem2, ListItemBinding5 rightItem2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView2;
        this.container = container2;
        this.leftItem = leftItem2;
        this.rightItem = rightItem2;
    }

    public abstract void setNotificationsType(@Nullable String notificationsType);

    public abstract void setOnBackClick(@Nullable Function0<Unit> onBackClick);

    public abstract void setOnMoreSettingsClick(@Nullable Function0<Unit> onMoreSettingsClick);

    public abstract void setOnReceiveNotificationClick(@Nullable Function0<Unit> onReceiveNotificationClick);

    /**
     * Implementations store the value in mUserLoggedIn.
     */
    public abstract void setUserIsUmangLoggedIn(@Nullable Boolean userIsUmangLoggedIn);
}
