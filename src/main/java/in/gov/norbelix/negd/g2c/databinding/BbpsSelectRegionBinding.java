package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public abstract class BbpsSelectRegionBinding extends ViewDataBinding {
  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final IncludeToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final ImageView stateArrow;

  @NonNull
  public final ImageView cityArrow;

  @NonNull
  public final ImageView categoryArrow;

  @NonNull
  public final FrameLayout categoryLayout;

  @NonNull
  public final TextView categoryLabel;

  @NonNull
  public final FrameLayout stateLayout;

  @NonNull
  public final FrameLayout cityLayout;

  @NonNull
  public final Button submitButton;

  @Bindable
  protected Object mViewModel;

  protected BbpsSelectRegionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cityText,
      TextView stateText,
      TextView categoryText,
      IncludeToolbarLayoutBinding toolbarLayout,
      ImageView stateArrow,
      ImageView cityArrow,
      ImageView categoryArrow,
      FrameLayout categoryLayout,
      TextView categoryLabel,
      FrameLayout stateLayout,
      FrameLayout cityLayout,
      Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityText = cityText;
    this.stateText = stateText;
    this.categoryText = categoryText;
    this.toolbarLayout = toolbarLayout;
    setContainedBinding(this.toolbarLayout);
    this.stateArrow = stateArrow;
    this.cityArrow = cityArrow;
    this.categoryArrow = categoryArrow;
    this.categoryLayout = categoryLayout;
    this.categoryLabel = categoryLabel;
    this.stateLayout = stateLayout;
    this.cityLayout = cityLayout;
    this.submitButton = submitButton;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BbpsSelectRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bbps_select_region, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BbpsSelectRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbpsSelectRegionBinding>inflateInternal(inflater, R.layout.activity_bbps_select_region, root, attachToRoot, component);
  }

  @NonNull
  public static BbpsSelectRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bbps_select_region, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BbpsSelectRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BbpsSelectRegionBinding>inflateInternal(inflater, R.layout.activity_bbps_select_region, null, false, component);
  }

  public static BbpsSelectRegionBinding bind(@NonNull View view) {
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
  public static BbpsSelectRegionBinding bind(@NonNull View view, @Nullable Object component) {
    return (BbpsSelectRegionBinding)bind(component, view, R.layout.activity_bbps_select_region);
  }
}
