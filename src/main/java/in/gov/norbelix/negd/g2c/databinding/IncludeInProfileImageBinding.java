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
import in.gov.norbelix.negd.g2c.R;

public abstract class IncludeInProfileImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvProfileTitle;

  @NonNull
  public final in.gov.norbelix.negd.g2c.kotlin.utils.widgets.ImageViewCircularProgress ivUserImage;

  protected IncludeInProfileImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvProfileTitle,
      in.gov.norbelix.negd.g2c.kotlin.utils.widgets.ImageViewCircularProgress ivUserImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProfileTitle = tvProfileTitle;
    this.ivUserImage = ivUserImage;
  }

  @NonNull
  public static IncludeInProfileImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_in_profile_image, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IncludeInProfileImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeInProfileImageBinding>inflateInternal(inflater, R.layout.include_in_profile_image, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeInProfileImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_in_profile_image, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IncludeInProfileImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeInProfileImageBinding>inflateInternal(inflater, R.layout.include_in_profile_image, null, false, component);
  }

  public static IncludeInProfileImageBinding bind(@NonNull View view) {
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
  public static IncludeInProfileImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeInProfileImageBinding)bind(component, view, R.layout.include_in_profile_image);
  }
}
