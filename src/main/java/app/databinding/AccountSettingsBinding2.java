package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.actions.UnitAction;

/**
 * Account settings screen. Each row is a nested IconTitleBinding5, so a row's own views are
 * reached through that binding.
 */
public abstract class AccountSettingsBinding2 extends ViewDataBinding {
  public final ImageView avatarImage;

  public final IconTitleBinding5 mpinView;

  public final IconTitleBinding5 mobileView;

  public final IconTitleBinding5 emailView;

  public final IconTitleBinding5 passwordView;

  public final IconTitleBinding5 securityView;

  public final ConstraintLayout settingsLayout;

  public final IconTitleBinding5 lockView;

  public final IconTitleBinding5 sessionView;

  public final IconTitleBinding5 deleteView;

  /**
   * None of these actions is assigned in this class. Each stays null until its setter's
   * implementation stores it.
   */
  public UnitAction mAccountRecoveryClick;

  public UnitAction mBackClick;

  public UnitAction mChangeMpinClick;

  public UnitAction mChangeRegisteredMobileClick;

  public UnitAction mDeleteAccountClick;

  public UnitAction mForgotMpinClick;

  public UnitAction mLockScreenSecurityClick;

  public UnitAction mLoginSessionsClick;

  /**
   * The avatarImage2 card is accepted but not stored.
   */
  public AccountSettingsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, CardView avatarImage2, IconTitleBinding5 mpinView,
      IconTitleBinding5 mobileView, IconTitleBinding5 emailView, IconTitleBinding5 passwordView,
      IconTitleBinding5 securityView, ConstraintLayout settingsLayout, IconTitleBinding5 lockView,
      IconTitleBinding5 sessionView, IconTitleBinding5 deleteView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.mpinView = mpinView;
    this.mobileView = mobileView;
    this.emailView = emailView;
    this.passwordView = passwordView;
    this.securityView = securityView;
    this.settingsLayout = settingsLayout;
    this.lockView = lockView;
    this.sessionView = sessionView;
    this.deleteView = deleteView;
  }

  /**
   * The setters are abstract, so which view triggers each action is decided by the concrete
   * binding.
   */
  public abstract void setOnAccountRecoveryClick(UnitAction accountRecoveryClick);

  public abstract void setOnBackClick(UnitAction backClick);

  public abstract void setOnChangeMpinClick(UnitAction changeMpinClick);

  public abstract void setOnChangeRegisteredMobileChangeClick(
      UnitAction changeRegisteredMobileChangeClick);

  public abstract void setOnDeleteAccountClick(UnitAction deleteAccountClick);

  public abstract void setOnForgotMpinClick(UnitAction forgotMpinClick);

  public abstract void setOnLockScreenSecurityClick(UnitAction lockScreenSecurityClick);

  public abstract void setOnLoginSessionsClick(UnitAction loginSessionsClick);
}
