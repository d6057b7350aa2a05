package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public abstract class FragmentForgotMpinSecurityQuestionBinding extends ViewDataBinding {
  @NonNull
  public final EditText answerNameCustomEditText;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText questionNameCustomEditText;

  @Bindable
  protected Object mOnBackClick;

  @Bindable
  protected Object mOnNextClick;

  protected FragmentForgotMpinSecurityQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText answerNameCustomEditText,
      FrameLayout container,
      EditText questionNameCustomEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerNameCustomEditText = answerNameCustomEditText;
    this.container = container;
    this.questionNameCustomEditText = questionNameCustomEditText;
  }

  public abstract void setOnBackClick(@Nullable Object onBackClick);

  @Nullable
  public Object getOnBackClick() {
    return mOnBackClick;
  }

  public abstract void setOnNextClick(@Nullable Object onNextClick);

  @Nullable
  public Object getOnNextClick() {
    return mOnNextClick;
  }

  @NonNull
  public static FragmentForgotMpinSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_mpin_security_question, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentForgotMpinSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotMpinSecurityQuestionBinding>inflateInternal(inflater, R.layout.fragment_forgot_mpin_security_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgotMpinSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_mpin_security_question, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentForgotMpinSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotMpinSecurityQuestionBinding>inflateInternal(inflater, R.layout.fragment_forgot_mpin_security_question, null, false, component);
  }

  public static FragmentForgotMpinSecurityQuestionBinding bind(@NonNull View view) {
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
  public static FragmentForgotMpinSecurityQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentForgotMpinSecurityQuestionBinding)bind(component, view, R.layout.fragment_forgot_mpin_security_question);
  }
}
