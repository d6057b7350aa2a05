/*
 * Abstract binding for a list row with an icon, a title, a subtitle and a selected-text label. It
 * keeps four of the views passed to its constructor. It also declares fields and abstract setters
 * for five values, which a subclass implements.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding5 extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView selectedTextView;
    /**
     * The setters here are abstract and this class never writes these fields, so they stay null
     * until a subclass assigns them.
     */
    public Boolean isSelectedTextAvailable;
    public Drawable icon;
    public String selectedText;
    public String title;
    public String subtitle;

    public ListItemBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ImageView iconView
        , TextView titleView
        , TextView subtitleView
        , TextView selectedTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.selectedTextView = selectedTextView;
    }


    public abstract void setIsSelectedTextAvailable(Boolean isSelectedTextAvailable);

    public abstract void setIcon(Drawable icon);

    public abstract void setSelectedText(String selectedText);

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);
}
