package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public abstract class FragmentEmailSupportBinding extends ViewDataBinding {
  @NonNull
  public final Button chooseDepartmentButton;

  @NonNull
  public final TextView nextButtonDepartmentSupport;

  @NonNull
  public final TextView emailNotAvailable;

  @NonNull
  public final View nextButtonUmangSupport;

  protected FragmentEmailSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button chooseDepartmentButton,
      TextView nextButtonDepartmentSupport,
      TextView emailNotAvailable,
      View nextButtonUmangSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseDepartmentButton = chooseDepartmentButton;
    this.nextButtonDepartmentSupport = nextButtonDepartmentSupport;
    this.emailNotAvailable = emailNotAvailable;
    this.nextButtonUmangSupport = nextButtonUmangSupport;
  }

  @NonNull
  public static FragmentEmailSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_email_support, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEmailSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailSupportBinding>inflateInternal(inflater, R.layout.fragment_email_support, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmailSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_email_support, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEmailSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailSupportBinding>inflateInternal(inflater, R.layout.fragment_email_support, null, false, component);
  }

  public static FragmentEmailSupportBinding bind(@NonNull View view) {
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
  public static FragmentEmailSupportBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEmailSupportBinding)bind(component, view, R.layout.fragment_email_support);
  }
}
