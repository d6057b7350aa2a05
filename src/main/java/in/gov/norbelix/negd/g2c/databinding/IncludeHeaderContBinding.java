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

public abstract class IncludeHeaderContBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImageview;

  @NonNull
  public final TextView headertitleTxt;

  @NonNull
  public final ImageView closeImageview;

  protected IncludeHeaderContBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImageview,
      TextView headertitleTxt,
      ImageView closeImageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImageview = backImageview;
    this.headertitleTxt = headertitleTxt;
    this.closeImageview = closeImageview;
  }

  @NonNull
  public static IncludeHeaderContBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_header_cont, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IncludeHeaderContBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeHeaderContBinding>inflateInternal(inflater, R.layout.include_header_cont, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeHeaderContBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_header_cont, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IncludeHeaderContBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeHeaderContBinding>inflateInternal(inflater, R.layout.include_header_cont, null, false, component);
  }

  public static IncludeHeaderContBinding bind(@NonNull View view) {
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
  public static IncludeHeaderContBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeHeaderContBinding)bind(component, view, R.layout.include_header_cont);
  }
}
