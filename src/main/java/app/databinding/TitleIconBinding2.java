/*
 * Declares a binding with an icon view and two bindable values, a title string and an icon
 * drawable, which subclasses apply through abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleIconBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    /**
     * Holds the last value passed to setTitle. The class keeps no text view, so only a subclass
     * decides where the title appears.
     */
    @Bindable
    public String mTitle;
    @Bindable
    public android.graphics.drawable.Drawable mIcon;

    /**
     * Only the icon view is stored from the constructor arguments.
     */
    public TitleIconBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }
    public abstract void setTitle(@Nullable String Title);
    public abstract void setIcon(@Nullable android.graphics.drawable.Drawable Icon);

}
