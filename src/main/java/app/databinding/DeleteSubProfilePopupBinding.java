package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.databinding.IncludeInProfileImageBinding;

public abstract class DeleteSubProfilePopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView mSubtitle;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView mHintText;

  @NonNull
  public final Button mPrimaryButton;

  @NonNull
  public final ImageView mIcon;

  @NonNull
  public final Button mSecondaryButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final IncludeInProfileImageBinding inProfileImage;

  @NonNull
  public final Button noButton;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button yesButton;

  protected DeleteSubProfilePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mSubtitle,
      TextView mTitle,
      TextView mHintText,
      Button mPrimaryButton,
      ImageView mIcon,
      Button mSecondaryButton,
      TextView nameText,
      IncludeInProfileImageBinding inProfileImage,
      Button noButton,
      Button closeButton,
      Button yesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSubtitle = mSubtitle;
    this.mTitle = mTitle;
    this.mHintText = mHintText;
    this.mPrimaryButton = mPrimaryButton;
    this.mIcon = mIcon;
    this.mSecondaryButton = mSecondaryButton;
    this.nameText = nameText;
    this.inProfileImage = inProfileImage;
    setContainedBinding(this.inProfileImage);
    this.noButton = noButton;
    this.closeButton = closeButton;
    this.yesButton = yesButton;
  }

  @NonNull
  public static DeleteSubProfilePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.delete_sub_profile_popup, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DeleteSubProfilePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeleteSubProfilePopupBinding>inflateInternal(inflater, R.layout.delete_sub_profile_popup, root, attachToRoot, component);
  }

  @NonNull
  public static DeleteSubProfilePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.delete_sub_profile_popup, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DeleteSubProfilePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DeleteSubProfilePopupBinding>inflateInternal(inflater, R.layout.delete_sub_profile_popup, null, false, component);
  }

  public static DeleteSubProfilePopupBinding bind(@NonNull View view) {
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
  public static DeleteSubProfilePopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeleteSubProfilePopupBinding)bind(component, view, R.layout.delete_sub_profile_popup);
  }
}
