package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public abstract class DialogSignalSudharBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ImageView signalImage;

  protected DialogSignalSudharBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loader,
      ImageView signalImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
    this.signalImage = signalImage;
  }

  @NonNull
  public static DialogSignalSudharBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_signal_sudhar, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogSignalSudharBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSignalSudharBinding>inflateInternal(inflater, R.layout.dialog_signal_sudhar, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSignalSudharBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_signal_sudhar, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogSignalSudharBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSignalSudharBinding>inflateInternal(inflater, R.layout.dialog_signal_sudhar, null, false, component);
  }

  public static DialogSignalSudharBinding bind(@NonNull View view) {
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
  public static DialogSignalSudharBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSignalSudharBinding)bind(component, view, R.layout.dialog_signal_sudhar);
  }
}
