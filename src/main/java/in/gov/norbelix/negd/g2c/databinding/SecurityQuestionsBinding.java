package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public abstract class SecurityQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final EditText firstAnswerInput;

  @NonNull
  public final EditText secondAnswerInput;

  @NonNull
  public final Button firstActionButton;

  @NonNull
  public final Button secondActionButton;

  @NonNull
  public final View firstQuestionView;

  @NonNull
  public final View secondQuestionView;

  @NonNull
  public final Button secondQuestionButton;

  @NonNull
  public final TextView q;

  @NonNull
  public final TextView r;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView i;

  @Bindable
  protected Object mViewModel;

  @Bindable
  protected Object mOnNextClick;

  @Bindable
  protected Object mOnBackClick;

  protected SecurityQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText firstAnswerInput,
      EditText secondAnswerInput,
      Button firstActionButton,
      Button secondActionButton,
      View firstQuestionView,
      View secondQuestionView,
      Button secondQuestionButton,
      TextView q,
      TextView r,
      TextView h,
      TextView i) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstAnswerInput = firstAnswerInput;
    this.secondAnswerInput = secondAnswerInput;
    this.firstActionButton = firstActionButton;
    this.secondActionButton = secondActionButton;
    this.firstQuestionView = firstQuestionView;
    this.secondQuestionView = secondQuestionView;
    this.secondQuestionButton = secondQuestionButton;
    this.q = q;
    this.r = r;
    this.h = h;
    this.i = i;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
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
  public static SecurityQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_security_questions, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SecurityQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SecurityQuestionsBinding>inflateInternal(inflater, R.layout.activity_security_questions, root, attachToRoot, component);
  }

  @NonNull
  public static SecurityQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_security_questions, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SecurityQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SecurityQuestionsBinding>inflateInternal(inflater, R.layout.activity_security_questions, null, false, component);
  }

  public static SecurityQuestionsBinding bind(@NonNull View view) {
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
  public static SecurityQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (SecurityQuestionsBinding)bind(component, view, R.layout.activity_security_questions);
  }
}
