package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.chip.Chip;
import in.gov.norbelix.negd.g2c.R;

public abstract class CategoryChipBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Chip chip;

  protected CategoryChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title,
      TextView count,
      ImageView icon,
      Chip chip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.count = count;
    this.icon = icon;
    this.chip = chip;
  }

  @NonNull
  public static CategoryChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.category_chip, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CategoryChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryChipBinding>inflateInternal(inflater, R.layout.category_chip, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.category_chip, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CategoryChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CategoryChipBinding>inflateInternal(inflater, R.layout.category_chip, null, false, component);
  }

  public static CategoryChipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CategoryChipBinding bind(@NonNull View view, @Nullable Object component) {
    return (CategoryChipBinding)bind(component, view, R.layout.category_chip);
  }
}
