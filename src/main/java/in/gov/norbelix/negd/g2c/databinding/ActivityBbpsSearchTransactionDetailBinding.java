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

public abstract class ActivityBbpsSearchTransactionDetailBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView slipTitle;

  @NonNull
  public final FrameLayout statusLayout;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final FrameLayout detailContainer;

  @NonNull
  public final FrameLayout receiptLayout;

  @Bindable
  protected Object mViewModel;

  protected ActivityBbpsSearchTransactionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarLayoutBinding toolbarLayout,
      Button primaryButton,
      Button secondaryButton,
      TextView slipTitle,
      FrameLayout statusLayout,
      ImageView statusImage,
      TextView statusText,
      FrameLayout detailContainer,
      FrameLayout receiptLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    setContainedBinding(this.toolbarLayout);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.slipTitle = slipTitle;
    this.statusLayout = statusLayout;
    this.statusImage = statusImage;
    this.statusText = statusText;
    this.detailContainer = detailContainer;
    this.receiptLayout = receiptLayout;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBbpsSearchTransactionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bbps_search_transaction_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBbpsSearchTransactionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBbpsSearchTransactionDetailBinding>inflateInternal(inflater, R.layout.activity_bbps_search_transaction_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBbpsSearchTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bbps_search_transaction_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBbpsSearchTransactionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBbpsSearchTransactionDetailBinding>inflateInternal(inflater, R.layout.activity_bbps_search_transaction_detail, null, false, component);
  }

  public static ActivityBbpsSearchTransactionDetailBinding bind(@NonNull View view) {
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
  public static ActivityBbpsSearchTransactionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBbpsSearchTransactionDetailBinding)bind(component, view, R.layout.activity_bbps_search_transaction_detail);
  }
}
