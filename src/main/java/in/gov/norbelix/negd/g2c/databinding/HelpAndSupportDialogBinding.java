package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public abstract class HelpAndSupportDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @Bindable
  protected Object mOnSendFeedbackClick;

  @Bindable
  protected Object mOnPhoneSupportClick;

  @Bindable
  protected Object mOnEmailSupportClick;

  @Bindable
  protected Object mOnFaqClick;

  @Bindable
  protected Object mOnLiveChatClick;

  @Bindable
  protected Object mUserIsUmangLoggedIn;

  protected HelpAndSupportDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setOnSendFeedbackClick(@Nullable Object onSendFeedbackClick);

  @Nullable
  public Object getOnSendFeedbackClick() {
    return mOnSendFeedbackClick;
  }

  public abstract void setOnPhoneSupportClick(@Nullable Object onPhoneSupportClick);

  @Nullable
  public Object getOnPhoneSupportClick() {
    return mOnPhoneSupportClick;
  }

  public abstract void setOnEmailSupportClick(@Nullable Object onEmailSupportClick);

  @Nullable
  public Object getOnEmailSupportClick() {
    return mOnEmailSupportClick;
  }

  public abstract void setOnFaqClick(@Nullable Object onFaqClick);

  @Nullable
  public Object getOnFaqClick() {
    return mOnFaqClick;
  }

  public abstract void setOnLiveChatClick(@Nullable Object onLiveChatClick);

  @Nullable
  public Object getOnLiveChatClick() {
    return mOnLiveChatClick;
  }

  public abstract void setUserIsUmangLoggedIn(@Nullable Object userIsUmangLoggedIn);

  @Nullable
  public Object getUserIsUmangLoggedIn() {
    return mUserIsUmangLoggedIn;
  }

  @NonNull
  public static HelpAndSupportDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.help_and_support_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HelpAndSupportDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HelpAndSupportDialogBinding>inflateInternal(inflater, R.layout.help_and_support_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static HelpAndSupportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.help_and_support_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HelpAndSupportDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HelpAndSupportDialogBinding>inflateInternal(inflater, R.layout.help_and_support_dialog, null, false, component);
  }

  public static HelpAndSupportDialogBinding bind(@NonNull View view) {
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
  public static HelpAndSupportDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (HelpAndSupportDialogBinding)bind(component, view, R.layout.help_and_support_dialog);
  }
}
