package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public abstract class FragmentSendFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView messageUmangApp;

  @NonNull
  public final TextView messageUmangAppEditext;

  @NonNull
  public final View nextButtonApp;

  @NonNull
  public final TextView messageDeptartmentContainer;

  @NonNull
  public final TextView messageServiceContainer;

  @NonNull
  public final TextView messageDepartmentEditext;

  @NonNull
  public final View nextButtonDepartment;

  @NonNull
  public final TextView messageOther;

  @NonNull
  public final TextView messageOtherEditext;

  @NonNull
  public final View nextButtonOther;

  @Bindable
  protected Object mOnBackClick;

  @Bindable
  protected Object mOnItemClick;

  @Bindable
  protected Object mOnSendFeedbackUmangAppClick;

  @Bindable
  protected Object mOnChooseDepartmentClick;

  @Bindable
  protected Object mOnChooseServiceClick;

  @Bindable
  protected Object mOnSendFeedbackDepartmentClick;

  @Bindable
  protected Object mOnSendFeedbackOtherClick;

  protected FragmentSendFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      TextView messageUmangApp,
      TextView messageUmangAppEditext,
      View nextButtonApp,
      TextView messageDeptartmentContainer,
      TextView messageServiceContainer,
      TextView messageDepartmentEditext,
      View nextButtonDepartment,
      TextView messageOther,
      TextView messageOtherEditext,
      View nextButtonOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.messageUmangApp = messageUmangApp;
    this.messageUmangAppEditext = messageUmangAppEditext;
    this.nextButtonApp = nextButtonApp;
    this.messageDeptartmentContainer = messageDeptartmentContainer;
    this.messageServiceContainer = messageServiceContainer;
    this.messageDepartmentEditext = messageDepartmentEditext;
    this.nextButtonDepartment = nextButtonDepartment;
    this.messageOther = messageOther;
    this.messageOtherEditext = messageOtherEditext;
    this.nextButtonOther = nextButtonOther;
  }

  public abstract void setOnBackClick(@Nullable Object onBackClick);

  @Nullable
  public Object getOnBackClick() {
    return mOnBackClick;
  }

  public abstract void setOnItemClick(@Nullable Object onItemClick);

  @Nullable
  public Object getOnItemClick() {
    return mOnItemClick;
  }

  public abstract void setOnSendFeedbackUmangAppClick(@Nullable Object onSendFeedbackUmangAppClick);

  @Nullable
  public Object getOnSendFeedbackUmangAppClick() {
    return mOnSendFeedbackUmangAppClick;
  }

  public abstract void setOnChooseDepartmentClick(@Nullable Object onChooseDepartmentClick);

  @Nullable
  public Object getOnChooseDepartmentClick() {
    return mOnChooseDepartmentClick;
  }

  public abstract void setOnChooseServiceClick(@Nullable Object onChooseServiceClick);

  @Nullable
  public Object getOnChooseServiceClick() {
    return mOnChooseServiceClick;
  }

  public abstract void setOnSendFeedbackDepartmentClick(@Nullable Object onSendFeedbackDepartmentClick);

  @Nullable
  public Object getOnSendFeedbackDepartmentClick() {
    return mOnSendFeedbackDepartmentClick;
  }

  public abstract void setOnSendFeedbackOtherClick(@Nullable Object onSendFeedbackOtherClick);

  @Nullable
  public Object getOnSendFeedbackOtherClick() {
    return mOnSendFeedbackOtherClick;
  }

  @NonNull
  public static FragmentSendFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_send_feedback, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSendFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSendFeedbackBinding>inflateInternal(inflater, R.layout.fragment_send_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_send_feedback, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSendFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSendFeedbackBinding>inflateInternal(inflater, R.layout.fragment_send_feedback, null, false, component);
  }

  public static FragmentSendFeedbackBinding bind(@NonNull View view) {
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
  public static FragmentSendFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSendFeedbackBinding)bind(component, view, R.layout.fragment_send_feedback);
  }
}
