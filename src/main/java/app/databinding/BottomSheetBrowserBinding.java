package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public abstract class BottomSheetBrowserBinding extends ViewDataBinding {
  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView firstText;

  protected BottomSheetBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView secondText,
      TextView thirdText,
      TextView firstText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.firstText = firstText;
  }

  @NonNull
  public static BottomSheetBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_browser, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetBrowserBinding>inflateInternal(inflater, R.layout.bottom_sheet_browser, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_browser, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetBrowserBinding>inflateInternal(inflater, R.layout.bottom_sheet_browser, null, false, component);
  }

  public static BottomSheetBrowserBinding bind(@NonNull View view) {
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
  public static BottomSheetBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetBrowserBinding)bind(component, view, R.layout.bottom_sheet_browser);
  }
}
