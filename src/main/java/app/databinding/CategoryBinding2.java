/*
 * Abstract binding for a category row with a title, an icon, a subtitle and a bindable UICategory,
 * which subclasses apply through setCategory. All three static inflate overloads inflate the same
 * layout id. Two of them use DataBindingUtil's default component, while the deprecated one takes a
 * component and always inflates with a null parent and no attaching.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.torvolin.handlers.UICategory;

public abstract class CategoryBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView subtitleView;

  @Bindable
  public UICategory mCategory;

  public CategoryBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ImageView iconView, TextView subtitleView, TextView descriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
  }

  public abstract void setCategory(@Nullable UICategory category);

  @NonNull
  public static CategoryBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Having no parent, this path goes through the deprecated overload and yields a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the other two overloads, this one lets the caller choose the parent and whether to
    // attach.
    return (CategoryBinding2) ViewDataBinding.inflateInternal(inflater, 2131558766, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static CategoryBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, no parent layout params are applied and the view is not
    // attached.
    return (CategoryBinding2) ViewDataBinding.inflateInternal(inflater, 2131558766, null, false, component);
  }
}
