package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public abstract class FragmentOtpBinding extends ViewDataBinding {
  @NonNull
  public final EditText otpInput;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView otpSentText;

  @NonNull
  public final Button resendButton;

  @NonNull
  public final Button callMeButton;

  @NonNull
  public final TextView didNotGetOtpText;

  @NonNull
  public final TextView timeText;

  @Bindable
  protected Object mOnNextClick;

  @Bindable
  protected Object mOnBackClick;

  protected FragmentOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText otpInput,
      FrameLayout container,
      TextView otpSentText,
      Button resendButton,
      Button callMeButton,
      TextView didNotGetOtpText,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otpInput = otpInput;
    this.container = container;
    this.otpSentText = otpSentText;
    this.resendButton = resendButton;
    this.callMeButton = callMeButton;
    this.didNotGetOtpText = didNotGetOtpText;
    this.timeText = timeText;
  }

  public abstract void setOnNextClick(@Nullable Object onNextClick);

  @Nullable
  public Object getOnNextClick() {
    return mOnNextClick;
  }

  public abstract void setOnBackClick(@Nullable Object onBackClick);

  @Nullable
  public Object getOnBackClick() {
    return mOnBackClick;
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_otp, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_otp, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, null, false, component);
  }

  public static FragmentOtpBinding bind(@NonNull View view) {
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
  public static FragmentOtpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOtpBinding)bind(component, view, R.layout.fragment_otp);
  }
}
