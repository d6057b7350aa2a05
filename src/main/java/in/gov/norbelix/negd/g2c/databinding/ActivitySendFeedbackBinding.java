package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public abstract class ActivitySendFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView w;

  @NonNull
  public final View o;

  @NonNull
  public final IncludeABinding a;

  @NonNull
  public final TextView v;

  @NonNull
  public final View x;

  @NonNull
  public final View p;

  @NonNull
  public final View q;

  @NonNull
  public final View r;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView n;

  @NonNull
  public final TextView l;

  protected ActivitySendFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView w,
      View o,
      IncludeABinding a,
      TextView v,
      View x,
      View p,
      View q,
      View r,
      TextView m,
      TextView n,
      TextView l) {
    super(_bindingComponent, _root, _localFieldCount);
    this.w = w;
    this.o = o;
    this.a = a;
    setContainedBinding(this.a);
    this.v = v;
    this.x = x;
    this.p = p;
    this.q = q;
    this.r = r;
    this.m = m;
    this.n = n;
    this.l = l;
  }

  @NonNull
  public static ActivitySendFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_send_feedback, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySendFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySendFeedbackBinding>inflateInternal(inflater, R.layout.activity_send_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_send_feedback, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySendFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySendFeedbackBinding>inflateInternal(inflater, R.layout.activity_send_feedback, null, false, component);
  }

  public static ActivitySendFeedbackBinding bind(@NonNull View view) {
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
  public static ActivitySendFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySendFeedbackBinding)bind(component, view, R.layout.activity_send_feedback);
  }
}
