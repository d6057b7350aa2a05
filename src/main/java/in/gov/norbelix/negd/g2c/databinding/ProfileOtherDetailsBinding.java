package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public abstract class ProfileOtherDetailsBinding extends ViewDataBinding {
  @NonNull
  public final IncludeInPanBinding inPan;

  @NonNull
  public final IncludeInUanBinding inUan;

  @NonNull
  public final CheckBox cbConsent;

  @NonNull
  public final AppCompatTextView errorPan;

  @NonNull
  public final AppCompatTextView tvErrorConsent;

  @NonNull
  public final AppCompatTextView errorUan;

  @NonNull
  public final ImageView clearIcon;

  protected ProfileOtherDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeInPanBinding inPan,
      IncludeInUanBinding inUan,
      CheckBox cbConsent,
      AppCompatTextView errorPan,
      AppCompatTextView tvErrorConsent,
      AppCompatTextView errorUan,
      ImageView clearIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inPan = inPan;
    setContainedBinding(this.inPan);
    this.inUan = inUan;
    setContainedBinding(this.inUan);
    this.cbConsent = cbConsent;
    this.errorPan = errorPan;
    this.tvErrorConsent = tvErrorConsent;
    this.errorUan = errorUan;
    this.clearIcon = clearIcon;
  }

  @NonNull
  public static ProfileOtherDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.profile_other_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ProfileOtherDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileOtherDetailsBinding>inflateInternal(inflater, R.layout.profile_other_details, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileOtherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.profile_other_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ProfileOtherDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ProfileOtherDetailsBinding>inflateInternal(inflater, R.layout.profile_other_details, null, false, component);
  }

  public static ProfileOtherDetailsBinding bind(@NonNull View view) {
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
  public static ProfileOtherDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileOtherDetailsBinding)bind(component, view, R.layout.profile_other_details);
  }
}
