/*
 * Abstract binding for an explore-category item with an icon, a title and a subtitle, exposing the
 * ExploreParentCategory it shows as mDoc. The static inflate methods create it from its layout
 * through ViewDataBinding. A concrete subclass supplies setDoc.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreParentCategory;

public abstract class ExploreCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * Returned as-is by getDoc.
   */
  public ExploreParentCategory mDoc;

  public ExploreCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }

  public abstract void setDoc(@Nullable ExploreParentCategory doc);

  @NonNull
  public static ExploreCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id; root and attachToRoot behave as in LayoutInflater.
    return ViewDataBinding.<ExploreCategoryBinding>inflateInternal(inflater, 2131558617, root, attachToRoot, component);
  }
  public in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreParentCategory getDoc() {
    return mDoc;
  }
}
