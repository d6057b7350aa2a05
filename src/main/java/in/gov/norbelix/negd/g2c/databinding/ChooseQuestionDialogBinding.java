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

public abstract class ChooseQuestionDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @Bindable
  protected Object mSelected;

  @Bindable
  protected Object mOnItemClick;

  protected ChooseQuestionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setSelected(@Nullable Object selected);

  @Nullable
  public Object getSelected() {
    return mSelected;
  }

  public abstract void setOnItemClick(@Nullable Object onItemClick);

  @Nullable
  public Object getOnItemClick() {
    return mOnItemClick;
  }

  @NonNull
  public static ChooseQuestionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.choose_question_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ChooseQuestionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChooseQuestionDialogBinding>inflateInternal(inflater, R.layout.choose_question_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseQuestionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.choose_question_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ChooseQuestionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChooseQuestionDialogBinding>inflateInternal(inflater, R.layout.choose_question_dialog, null, false, component);
  }

  public static ChooseQuestionDialogBinding bind(@NonNull View view) {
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
  public static ChooseQuestionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChooseQuestionDialogBinding)bind(component, view, R.layout.choose_question_dialog);
  }
}
