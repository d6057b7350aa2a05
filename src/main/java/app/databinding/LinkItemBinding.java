/*
 * Declares a binding for a link row with an icon, a label and two bindable strings, a name and a
 * URL, which subclasses apply through abstract setters. It also keeps the root view as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LinkItemBinding extends in.gov.norbelix.negd.g2c.databinding.ItemFloatingButtonAndBottomRoundBinding {
  /**
   * Holds the same object as the root passed to the constructor, giving callers a typed handle to
   * the whole row.
   */
  public final android.view.View container;

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView labelView;
    @Bindable
    public String mName;
    @Bindable
    public String mUrl;

    public LinkItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , TextView labelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    this.container = _root;
        this.iconView = iconView;
        this.labelView = labelView;
    }
    public abstract void setName(@Nullable String Name);
    public abstract void setUrl(@Nullable String Url);

}
