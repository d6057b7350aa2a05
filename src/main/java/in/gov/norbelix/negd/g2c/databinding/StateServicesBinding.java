package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import in.gov.norbelix.negd.g2c.R;

public abstract class StateServicesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView servicesRecyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final FrameLayout noDataContainer;

  @NonNull
  public final Button filterButton;

  @NonNull
  public final CardView bannerCard;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView ivFilterApplied;

  @NonNull
  public final TextView stateNameText;

  @NonNull
  public final TextView servicesCountText;

  @NonNull
  public final Button crossButton;

  @NonNull
  public final ImageView searchIcon;

  @Bindable
  protected Object mOnChangeStateClicked;

  @Bindable
  protected Object mOnFilterClick;

  protected StateServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView servicesRecyclerView,
      ShimmerFrameLayout shimmerLayout,
      FrameLayout noDataContainer,
      Button filterButton,
      CardView bannerCard,
      ImageView banner,
      EditText searchEditText,
      ImageView ivFilterApplied,
      TextView stateNameText,
      TextView servicesCountText,
      Button crossButton,
      ImageView searchIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.servicesRecyclerView = servicesRecyclerView;
    this.shimmerLayout = shimmerLayout;
    this.noDataContainer = noDataContainer;
    this.filterButton = filterButton;
    this.bannerCard = bannerCard;
    this.banner = banner;
    this.searchEditText = searchEditText;
    this.ivFilterApplied = ivFilterApplied;
    this.stateNameText = stateNameText;
    this.servicesCountText = servicesCountText;
    this.crossButton = crossButton;
    this.searchIcon = searchIcon;
  }

  public abstract void setOnChangeStateClicked(@Nullable Object onChangeStateClicked);

  @Nullable
  public Object getOnChangeStateClicked() {
    return mOnChangeStateClicked;
  }

  public abstract void setOnFilterClick(@Nullable Object onFilterClick);

  @Nullable
  public Object getOnFilterClick() {
    return mOnFilterClick;
  }

  @NonNull
  public static StateServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_state_service, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static StateServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StateServicesBinding>inflateInternal(inflater, R.layout.fragment_state_service, root, attachToRoot, component);
  }

  @NonNull
  public static StateServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_state_service, null, false, component)
   */
  @NonNull
  @Deprecated
  public static StateServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StateServicesBinding>inflateInternal(inflater, R.layout.fragment_state_service, null, false, component);
  }

  public static StateServicesBinding bind(@NonNull View view) {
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
  public static StateServicesBinding bind(@NonNull View view, @Nullable Object component) {
    return (StateServicesBinding)bind(component, view, R.layout.fragment_state_service);
  }
}
