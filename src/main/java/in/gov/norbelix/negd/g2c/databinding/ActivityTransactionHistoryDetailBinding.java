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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public abstract class ActivityTransactionHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final Button trackButton;

  @NonNull
  public final Button complaintStatusButton;

  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemDate;

  @NonNull
  public final TextView tvItemId;

  @NonNull
  public final TextView tvItemDescription;

  @NonNull
  public final FrameLayout detailsContainer;

  protected ActivityTransactionHistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarLayoutBinding toolbarLayout,
      Button trackButton,
      Button complaintStatusButton,
      ImageView imageItem,
      TextView tvItemName,
      TextView tvItemDate,
      TextView tvItemId,
      TextView tvItemDescription,
      FrameLayout detailsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    setContainedBinding(this.toolbarLayout);
    this.trackButton = trackButton;
    this.complaintStatusButton = complaintStatusButton;
    this.imageItem = imageItem;
    this.tvItemName = tvItemName;
    this.tvItemDate = tvItemDate;
    this.tvItemId = tvItemId;
    this.tvItemDescription = tvItemDescription;
    this.detailsContainer = detailsContainer;
  }

  @NonNull
  public static ActivityTransactionHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_transaction_history_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTransactionHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransactionHistoryDetailBinding>inflateInternal(inflater, R.layout.activity_transaction_history_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransactionHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_transaction_history_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTransactionHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransactionHistoryDetailBinding>inflateInternal(inflater, R.layout.activity_transaction_history_detail, null, false, component);
  }

  public static ActivityTransactionHistoryDetailBinding bind(@NonNull View view) {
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
  public static ActivityTransactionHistoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTransactionHistoryDetailBinding)bind(component, view, R.layout.activity_transaction_history_detail);
  }
}
