package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public abstract class UnderMaintenanceBinding extends ViewDataBinding {
  @NonNull
  public final Button retryButton;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ProgressBar progressView;

  protected UnderMaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button retryButton,
      Button closeButton,
      TextView messageText,
      ProgressBar progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
    this.closeButton = closeButton;
    this.messageText = messageText;
    this.progressView = progressView;
  }

  @NonNull
  public static UnderMaintenanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.under_maintenance, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UnderMaintenanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UnderMaintenanceBinding>inflateInternal(inflater, R.layout.under_maintenance, root, attachToRoot, component);
  }

  @NonNull
  public static UnderMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.under_maintenance, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UnderMaintenanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UnderMaintenanceBinding>inflateInternal(inflater, R.layout.under_maintenance, null, false, component);
  }

  public static UnderMaintenanceBinding bind(@NonNull View view) {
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
  public static UnderMaintenanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (UnderMaintenanceBinding)bind(component, view, R.layout.under_maintenance);
  }
}
