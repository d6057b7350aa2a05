/*
 * Abstract base for an account settings screen binding that keeps the avatar image, the settings
 * layout and eight IconTitleBinding5 rows as final fields, and leaves eight click setters to a
 * subclass. The m*Click fields are public slots for the click functions; nothing in this class
 * writes them, so they start null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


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

  public Function0<Unit> mAccountRecoveryClick;

  public Function0<Unit> mBackClick;

  public Function0<Unit> mChangeMpinClick;

  public Function0<Unit> mChangeRegisteredMobileClick;

  public Function0<Unit> mDeleteAccountClick;

  public Function0<Unit> mForgotMpinClick;

  public Function0<Unit> mLockScreenSecurityClick;

  public Function0<Unit> mLoginSessionsClick;

  /**
   * The CardView argument avatarImage2 is accepted but not stored, so the card can be reached only
   * through the view tree. _localFieldCount goes straight to ViewDataBinding, which sizes its
   * table of field observers from it.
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
   * Each setter takes a no-argument function for one settings row; storing it and rebinding are
   * left to the concrete subclass.
   */
  public abstract void setOnAccountRecoveryClick(Function0<Unit> accountRecoveryClick);

  public abstract void setOnBackClick(Function0<Unit> backClick);

  public abstract void setOnChangeMpinClick(Function0<Unit> changeMpinClick);

  public abstract void setOnChangeRegisteredMobileChangeClick(
      Function0<Unit> changeRegisteredMobileChangeClick);

  public abstract void setOnDeleteAccountClick(Function0<Unit> deleteAccountClick);

  public abstract void setOnForgotMpinClick(Function0<Unit> forgotMpinClick);

  public abstract void setOnLockScreenSecurityClick(Function0<Unit> lockScreenSecurityClick);

  public abstract void setOnLoginSessionsClick(Function0<Unit> loginSessionsClick);
}
