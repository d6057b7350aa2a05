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
import in.gov.norbelix.negd.g2c.R;

public abstract class CalraNixBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView edtSearch;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView suggestionIcon;

  protected CalraNixBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView edtSearch,
      TextView hintText,
      ImageView suggestionIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.hintText = hintText;
    this.suggestionIcon = suggestionIcon;
  }

  @NonNull
  public static CalraNixBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.calra_nix_bottom_sheet, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CalraNixBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalraNixBottomSheetBinding>inflateInternal(inflater, R.layout.calra_nix_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static CalraNixBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.calra_nix_bottom_sheet, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CalraNixBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CalraNixBottomSheetBinding>inflateInternal(inflater, R.layout.calra_nix_bottom_sheet, null, false, component);
  }

  public static CalraNixBottomSheetBinding bind(@NonNull View view) {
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
  public static CalraNixBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (CalraNixBottomSheetBinding)bind(component, view, R.layout.calra_nix_bottom_sheet);
  }
}
