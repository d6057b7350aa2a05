package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio.CydaRelData;

public abstract class DbtSchemeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView benefitsText;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView ivDepartmentIcon;

  @NonNull
  public final TextView ministryText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView descriptionText;
  // The same view under the name the scheme details observer reads.
  public final ProgressBar loaderView;

  @Bindable
  protected CydaRelData mCydaRelData;

  protected DbtSchemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      TextView benefitsText,
      FrameLayout rootLayout,
      ProgressBar progressBar,
      ImageView ivDepartmentIcon,
      TextView ministryText,
      TextView nameText,
      ImageView bannerImage,
      TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.benefitsText = benefitsText;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.ivDepartmentIcon = ivDepartmentIcon;
    this.ministryText = ministryText;
    this.nameText = nameText;
    this.bannerImage = bannerImage;
    this.descriptionText = descriptionText;
    this.loaderView = progressBar;
  }

  public abstract void setCydaRelData(@Nullable CydaRelData cydaRelData);

  @Nullable
  public CydaRelData getCydaRelData() {
    return mCydaRelData;
  }

  @NonNull
  public static DbtSchemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dbt_scheme, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DbtSchemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DbtSchemeBinding>inflateInternal(inflater, R.layout.dbt_scheme, root, attachToRoot, component);
  }

  @NonNull
  public static DbtSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dbt_scheme, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DbtSchemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DbtSchemeBinding>inflateInternal(inflater, R.layout.dbt_scheme, null, false, component);
  }

  public static DbtSchemeBinding bind(@NonNull View view) {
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
  public static DbtSchemeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DbtSchemeBinding)bind(component, view, R.layout.dbt_scheme);
  }
}
