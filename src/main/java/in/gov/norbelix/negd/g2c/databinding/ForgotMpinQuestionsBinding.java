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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public abstract class ForgotMpinQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final Button clearAnswerButton;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final FrameLayout questionLayout;

  @NonNull
  public final ImageView questionArrow;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final EditText answerEditText;

  @Bindable
  protected Object mViewModel;

  protected ForgotMpinQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton,
      Button clearAnswerButton,
      Button submitButton,
      FrameLayout questionLayout,
      ImageView questionArrow,
      TextView questionText,
      EditText answerEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.clearAnswerButton = clearAnswerButton;
    this.submitButton = submitButton;
    this.questionLayout = questionLayout;
    this.questionArrow = questionArrow;
    this.questionText = questionText;
    this.answerEditText = answerEditText;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ForgotMpinQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_forgot_mpin_question, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ForgotMpinQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ForgotMpinQuestionsBinding>inflateInternal(inflater, R.layout.activity_forgot_mpin_question, root, attachToRoot, component);
  }

  @NonNull
  public static ForgotMpinQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_forgot_mpin_question, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ForgotMpinQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ForgotMpinQuestionsBinding>inflateInternal(inflater, R.layout.activity_forgot_mpin_question, null, false, component);
  }

  public static ForgotMpinQuestionsBinding bind(@NonNull View view) {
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
  public static ForgotMpinQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ForgotMpinQuestionsBinding)bind(component, view, R.layout.activity_forgot_mpin_question);
  }
}
