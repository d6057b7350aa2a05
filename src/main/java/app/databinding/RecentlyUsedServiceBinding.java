/*
 * Abstract binding for a recently used service item, holding final references to its background
 * ConstraintLayout, icon and title text, plus a public RecentlyUsedServiceData field alongside an
 * abstract setData.
 */
package app.databinding;

import android.view.View;

public  abstract class RecentlyUsedServiceBinding extends androidx.databinding.ViewDataBinding {
  public final androidx.constraintlayout.widget.ConstraintLayout background;
  public final android.widget.ImageView icon;
  public final androidx.appcompat.widget.AppCompatTextView titleText;
  /**
   * Null until assigned, since the constructor leaves it unset.
   */
  public in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.RecentlyUsedServiceData mData;

  public RecentlyUsedServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout background, android.widget.ImageView icon,
      androidx.appcompat.widget.AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.icon = icon;
    this.titleText = titleText;
  }

  /**
   * Left abstract, so storing the value and refreshing the item's views is up to the concrete
   * binding.
   */
  public abstract void setData(
      in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.RecentlyUsedServiceData data);
}
