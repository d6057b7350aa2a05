/*
 * Abstract binding for a category list item that holds the item layout, icon and title, plus an
 * mCategory slot for the bound CategoryData. Its static inflate helpers build the concrete binding
 * from one fixed layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.CategoryData;

public abstract class CategoryItemBinding2 extends ViewDataBinding {
  public final ConstraintLayout itemLayout;

  public final ImageView icon;

  public final AppCompatTextView titleText;

  public CategoryData mCategory;

  public CategoryItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemLayout, ImageView icon, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.icon = icon;
    this.titleText = titleText;
  }

  /**
   * Delegates with DataBindingUtil's default component, so both overloads inflate the same layout.
   */
  public static CategoryItemBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryItemBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the layout's binding; the cast type must match that layout's binding.
    return ViewDataBinding.<CategoryItemBinding2>inflateInternal(inflater, 2131558529, root, attachToRoot, component);
  }

  public abstract void setData(CategoryData category);
}
