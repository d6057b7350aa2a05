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
import com.facebook.shimmer.ShimmerFrameLayout;
import in.gov.norbelix.negd.g2c.R;

public abstract class AccountRecoveryBinding extends ViewDataBinding {
  @NonNull
  public final IncludeHeaderContBinding headerCont;

  @NonNull
  public final EditText editAltnum;

  @NonNull
  public final View removeAltNum;

  @NonNull
  public final View verifyAltnum;

  @NonNull
  public final View addAltNum;

  @NonNull
  public final EditText editMailId;

  @NonNull
  public final View addMailId;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView email;

  @NonNull
  public final FrameLayout emailContainer;

  @NonNull
  public final FrameLayout numberContainer;

  @NonNull
  public final FrameLayout questionsContainer;

  @NonNull
  public final TextView altMobile;

  @NonNull
  public final Button addMobileButton;

  @NonNull
  public final View mobileMenu;

  @NonNull
  public final ImageView verifiedIcon;

  @NonNull
  public final Button verifyButton;

  @NonNull
  public final Button addEmailButton;

  @NonNull
  public final View emailMenu;

  @NonNull
  public final TextView questions;

  @Bindable
  protected Object mMail;

  @Bindable
  protected Object mOnBackClick;

  @Bindable
  protected Object mOnAddAlternativeNumberClick;

  @Bindable
  protected Object mOnAddEmailClick;

  @Bindable
  protected Object mOnVerifyEmailClick;

  @Bindable
  protected Object mOnSetSecurityQuestionClick;

  @Bindable
  protected Object mOnAlternateMobileMenuClick;

  @Bindable
  protected Object mOnEmailMenuClick;

  @Bindable
  protected Object mViewModel;

  protected AccountRecoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeHeaderContBinding headerCont,
      EditText editAltnum,
      View removeAltNum,
      View verifyAltnum,
      View addAltNum,
      EditText editMailId,
      View addMailId,
      Button skipButton,
      ShimmerFrameLayout shimmer,
      FrameLayout container,
      TextView email,
      FrameLayout emailContainer,
      FrameLayout numberContainer,
      FrameLayout questionsContainer,
      TextView altMobile,
      Button addMobileButton,
      View mobileMenu,
      ImageView verifiedIcon,
      Button verifyButton,
      Button addEmailButton,
      View emailMenu,
      TextView questions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerCont = headerCont;
    setContainedBinding(this.headerCont);
    this.editAltnum = editAltnum;
    this.removeAltNum = removeAltNum;
    this.verifyAltnum = verifyAltnum;
    this.addAltNum = addAltNum;
    this.editMailId = editMailId;
    this.addMailId = addMailId;
    this.skipButton = skipButton;
    this.shimmer = shimmer;
    this.container = container;
    this.email = email;
    this.emailContainer = emailContainer;
    this.numberContainer = numberContainer;
    this.questionsContainer = questionsContainer;
    this.altMobile = altMobile;
    this.addMobileButton = addMobileButton;
    this.mobileMenu = mobileMenu;
    this.verifiedIcon = verifiedIcon;
    this.verifyButton = verifyButton;
    this.addEmailButton = addEmailButton;
    this.emailMenu = emailMenu;
    this.questions = questions;
  }

  public abstract void setMail(@Nullable Object mail);

  @Nullable
  public Object getMail() {
    return mMail;
  }

  public abstract void setOnBackClick(@Nullable Object onBackClick);

  @Nullable
  public Object getOnBackClick() {
    return mOnBackClick;
  }

  public abstract void setOnAddAlternativeNumberClick(@Nullable Object onAddAlternativeNumberClick);

  @Nullable
  public Object getOnAddAlternativeNumberClick() {
    return mOnAddAlternativeNumberClick;
  }

  public abstract void setOnAddEmailClick(@Nullable Object onAddEmailClick);

  @Nullable
  public Object getOnAddEmailClick() {
    return mOnAddEmailClick;
  }

  public abstract void setOnVerifyEmailClick(@Nullable Object onVerifyEmailClick);

  @Nullable
  public Object getOnVerifyEmailClick() {
    return mOnVerifyEmailClick;
  }

  public abstract void setOnSetSecurityQuestionClick(@Nullable Object onSetSecurityQuestionClick);

  @Nullable
  public Object getOnSetSecurityQuestionClick() {
    return mOnSetSecurityQuestionClick;
  }

  public abstract void setOnAlternateMobileMenuClick(@Nullable Object onAlternateMobileMenuClick);

  @Nullable
  public Object getOnAlternateMobileMenuClick() {
    return mOnAlternateMobileMenuClick;
  }

  public abstract void setOnEmailMenuClick(@Nullable Object onEmailMenuClick);

  @Nullable
  public Object getOnEmailMenuClick() {
    return mOnEmailMenuClick;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccountRecoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_account_recovery, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AccountRecoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountRecoveryBinding>inflateInternal(inflater, R.layout.activity_account_recovery, root, attachToRoot, component);
  }

  @NonNull
  public static AccountRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_account_recovery, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AccountRecoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AccountRecoveryBinding>inflateInternal(inflater, R.layout.activity_account_recovery, null, false, component);
  }

  public static AccountRecoveryBinding bind(@NonNull View view) {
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
  public static AccountRecoveryBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccountRecoveryBinding)bind(component, view, R.layout.activity_account_recovery);
  }
}
