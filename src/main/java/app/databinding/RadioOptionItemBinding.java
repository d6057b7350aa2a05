/*
 * Abstract binding for a list row with an AppCompatRadioButton and a TextView label, exposed as
 * public final fields. The static inflate methods create it from its layout resource through
 * ViewDataBinding.inflateInternal; the three-argument form supplies the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionItemBinding extends ViewDataBinding {
  public RadioOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton radioButton, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.label = label;
  }

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final TextView label;

  @NonNull
  public static RadioOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), which may be null when no default component has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static RadioOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource ID is fixed here. attachToRoot decides whether the inflated row is added
    // to root.
    return ViewDataBinding.<RadioOptionItemBinding>inflateInternal(inflater, 2131559063, root, attachToRoot, component);
  }
}
