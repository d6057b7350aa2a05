package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public abstract class ActivityBillerFormBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final ImageView selectGroupIcon;

  @NonNull
  public final Button proceedButton;

  @NonNull
  public final FrameLayout selectGroupLayout;

  @NonNull
  public final TextView selectGroupTitle;

  @NonNull
  public final TextView selectedGroupText;

  @NonNull
  public final LinearLayout formContainer;

  @Bindable
  protected Object mViewModel;

  protected ActivityBillerFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarLayoutBinding toolbarLayout,
      ImageView selectGroupIcon,
      Button proceedButton,
      FrameLayout selectGroupLayout,
      TextView selectGroupTitle,
      TextView selectedGroupText,
      LinearLayout formContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    setContainedBinding(this.toolbarLayout);
    this.selectGroupIcon = selectGroupIcon;
    this.proceedButton = proceedButton;
    this.selectGroupLayout = selectGroupLayout;
    this.selectGroupTitle = selectGroupTitle;
    this.selectedGroupText = selectedGroupText;
    this.formContainer = formContainer;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBillerFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_biller_form, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBillerFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBillerFormBinding>inflateInternal(inflater, R.layout.activity_biller_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillerFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_biller_form, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBillerFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBillerFormBinding>inflateInternal(inflater, R.layout.activity_biller_form, null, false, component);
  }

  public static ActivityBillerFormBinding bind(@NonNull View view) {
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
  public static ActivityBillerFormBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBillerFormBinding)bind(component, view, R.layout.activity_biller_form);
  }
}
