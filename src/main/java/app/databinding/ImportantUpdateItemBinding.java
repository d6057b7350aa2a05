/*
 * Abstract binding for an update list item with a chip, container, title, icon, subtitle and
 * description view, plus one JalleDexResponse variable. Subclasses implement setImportantUpdate,
 * and getImportantUpdate returns the stored field. The static inflate methods create the binding
 * from its layout resource through ViewDataBinding.inflateInternal; the three-argument form
 * supplies the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.myumang.jalledex.JalleDexResponse;

public abstract class ImportantUpdateItemBinding extends ViewDataBinding {
  public ImportantUpdateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip chip, ConstraintLayout container, TextView title, ImageView icon, TextView subtitle,
      TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip = chip;
    this.container = container;
    this.title = title;
    this.icon = icon;
    this.subtitle = subtitle;
    this.description = description;
  }

  /**
   * Holds the bound update. getImportantUpdate returns it unchanged, which is null until something
   * assigns it.
   */
  public JalleDexResponse mImportantUpdate;

  public abstract void setImportantUpdate(@Nullable JalleDexResponse importantUpdate);

  @Nullable
  public JalleDexResponse getImportantUpdate() {
    return mImportantUpdate;
  }

  @NonNull
  public final Chip chip;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView description;

  @NonNull
  public static ImportantUpdateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), which is null unless a default
    // component has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static ImportantUpdateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is not added to root, and root only supplies
    // layout parameters.
    return ViewDataBinding.<ImportantUpdateItemBinding>inflateInternal(inflater, 2131558909, root, attachToRoot, component);
  }
}
