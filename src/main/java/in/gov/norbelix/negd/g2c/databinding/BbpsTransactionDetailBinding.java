package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public abstract class BbpsTransactionDetailBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final Button downloadButton;

  @NonNull
  public final Button helpButton;

  @NonNull
  public final View statusBanner;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView billerNameText;

  @NonNull
  public final TextView transactionIdText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateTimeText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView payModeText;

  @NonNull
  public final TextView payeMobileText;

  @NonNull
  public final TextView refIdText;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final TextView operatorText;

  @NonNull
  public final View pdfView;

  @Bindable
  protected Object mViewModel;

  protected BbpsTransactionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarLayoutBinding toolbarLayout,
      Button downloadButton,
      Button helpButton,
      View statusBanner,
      ImageView statusIcon,
      TextView categoryText,
      TextView statusText,
      TextView billerNameText,
      TextView transactionIdText,
      TextView amountText,
      TextView dateTimeText,
      TextView timeText,
      TextView payModeText,
      TextView payeMobileText,
      TextView refIdText,
      LinearLayout detailsContainer,
      TextView operatorText,
      View pdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    setContainedBinding(this.toolbarLayout);
    this.downloadButton = downloadButton;
    this.helpButton = helpButton;
    this.statusBanner = statusBanner;
    this.statusIcon = statusIcon;
    this.categoryText = categoryText;
    this.statusText = statusText;
    this.billerNameText = billerNameText;
    this.transactionIdText = transactionIdText;
    this.amountText = amountText;
    this.dateTimeText = dateTimeText;
    this.timeText = timeText;
    this.payModeText = payModeText;
    this.payeMobileText = payeMobileText;
    this.refIdText = refIdText;
    this.detailsContainer = detailsContainer;
    this.operatorText = operatorText;
    this.pdfView = pdfView;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BbpsTransactionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bbps_transaction_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BbpsTransactionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbpsTransactionDetailBinding>inflateInternal(inflater, R.layout.bbps_transaction_detail, root, attachToRoot, component);
  }

  @NonNull
  public static BbpsTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bbps_transaction_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BbpsTransactionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BbpsTransactionDetailBinding>inflateInternal(inflater, R.layout.bbps_transaction_detail, null, false, component);
  }

  public static BbpsTransactionDetailBinding bind(@NonNull View view) {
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
  public static BbpsTransactionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (BbpsTransactionDetailBinding)bind(component, view, R.layout.bbps_transaction_detail);
  }
}
