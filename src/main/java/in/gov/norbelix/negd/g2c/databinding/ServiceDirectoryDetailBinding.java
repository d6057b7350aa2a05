package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import in.gov.norbelix.negd.g2c.R;

public abstract class ServiceDirectoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView subServicesRecyclerView;

  @NonNull
  public final Button websiteButton;

  @NonNull
  public final TextView websiteText;

  @NonNull
  public final Button callButton;

  @NonNull
  public final Button emailButton;

  @NonNull
  public final Button locationButton;

  @NonNull
  public final Button emergencyContactButton;

  @NonNull
  public final Button openServiceButton;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final RatingBar ratingLayout;

  @NonNull
  public final FrameLayout subServicesLayout;

  @NonNull
  public final RecyclerView chipsRecyclerView;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView ratingCount5;

  @NonNull
  public final TextView ratingCount4;

  @NonNull
  public final TextView ratingCount3;

  @NonNull
  public final TextView ratingCount2;

  @NonNull
  public final TextView ratingCount1;

  @NonNull
  public final ProgressBar progressRating1;

  @NonNull
  public final ProgressBar progressRating2;

  @NonNull
  public final ProgressBar progressRating3;

  @NonNull
  public final ProgressBar progressRating4;

  @NonNull
  public final ProgressBar progressRating5;

  @NonNull
  public final TextView totalRatingsText;

  @Bindable
  protected Object mViewModel;

  @Bindable
  protected Object mData;

  protected ServiceDirectoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView subServicesRecyclerView,
      Button websiteButton,
      TextView websiteText,
      Button callButton,
      Button emailButton,
      Button locationButton,
      Button emergencyContactButton,
      Button openServiceButton,
      AppBarLayout appBarLayout,
      Toolbar toolbar,
      Button shareButton,
      RatingBar ratingLayout,
      FrameLayout subServicesLayout,
      RecyclerView chipsRecyclerView,
      TextView ratingText,
      TextView ratingCount5,
      TextView ratingCount4,
      TextView ratingCount3,
      TextView ratingCount2,
      TextView ratingCount1,
      ProgressBar progressRating1,
      ProgressBar progressRating2,
      ProgressBar progressRating3,
      ProgressBar progressRating4,
      ProgressBar progressRating5,
      TextView totalRatingsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subServicesRecyclerView = subServicesRecyclerView;
    this.websiteButton = websiteButton;
    this.websiteText = websiteText;
    this.callButton = callButton;
    this.emailButton = emailButton;
    this.locationButton = locationButton;
    this.emergencyContactButton = emergencyContactButton;
    this.openServiceButton = openServiceButton;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.shareButton = shareButton;
    this.ratingLayout = ratingLayout;
    this.subServicesLayout = subServicesLayout;
    this.chipsRecyclerView = chipsRecyclerView;
    this.ratingText = ratingText;
    this.ratingCount5 = ratingCount5;
    this.ratingCount4 = ratingCount4;
    this.ratingCount3 = ratingCount3;
    this.ratingCount2 = ratingCount2;
    this.ratingCount1 = ratingCount1;
    this.progressRating1 = progressRating1;
    this.progressRating2 = progressRating2;
    this.progressRating3 = progressRating3;
    this.progressRating4 = progressRating4;
    this.progressRating5 = progressRating5;
    this.totalRatingsText = totalRatingsText;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  public abstract void setData(@Nullable Object data);

  @Nullable
  public Object getData() {
    return mData;
  }

  @NonNull
  public static ServiceDirectoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.service_directory_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ServiceDirectoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceDirectoryDetailBinding>inflateInternal(inflater, R.layout.service_directory_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceDirectoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.service_directory_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ServiceDirectoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ServiceDirectoryDetailBinding>inflateInternal(inflater, R.layout.service_directory_detail, null, false, component);
  }

  public static ServiceDirectoryDetailBinding bind(@NonNull View view) {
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
  public static ServiceDirectoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ServiceDirectoryDetailBinding)bind(component, view, R.layout.service_directory_detail);
  }
}
