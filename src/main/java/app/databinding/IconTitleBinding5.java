/*
 * Abstract data-binding base for an icon with a title and a subtitle. It stores the three views
 * and leaves setIcon, setTitle and setSubtitle to a subclass. Its getters simply read the mTitle
 * and mSubtitle fields.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBinding5 extends ViewDataBinding {
  public final ImageView icon;


    public Drawable mIcon;

    public String mTitle;

    public String mSubtitle;

    public final ImageView iconView;

    public final TextView subtitleView;

    public final TextView titleView;

    public IconTitleBinding5(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView iconView, TextView subtitleView,
                              TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    // icon and iconView are two fields that both hold the same ImageView passed in as iconView.
    this.icon = iconView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public abstract void setIcon(Drawable Icon);

    public abstract void setSubtitle(String Subtitle);

    public abstract void setTitle(String Title);

  /**
   * Returns mTitle as currently held, which is null until something assigns it.
   */
  public String getTitle() {
    return mTitle;
  }

  /**
   * Same as getTitle but for mSubtitle, which is also null until assigned.
   */
  public String getSubtitle() {
    return mSubtitle;
  }
}
