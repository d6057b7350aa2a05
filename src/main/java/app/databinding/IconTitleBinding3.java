/*
 * Abstract binding holder for an icon with a title: it keeps the icon ImageView as a final field
 * and the bound values in mIcon and mTitle, while subclasses implement both setters.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBinding3 extends ViewDataBinding  {

    /**
     * Both values start null and hold only what is assigned to them.
     */
    public Drawable mIcon;
    public String mTitle;

    @NonNull
    public final ImageView mIconView;

    public IconTitleBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIconView = icon;
    }

    public abstract void setIcon(@Nullable Drawable Icon);
    public abstract void setTitle(@Nullable String Title);

}
