/*
 * Declares the views, included row bindings and click callbacks of a settings screen for a
 * concrete subclass to implement. The constructor stores most views under their layout names and a
 * few again under other names. It also casts the root to ViewGroup for container. Each callback
 * and flag field here pairs with an abstract setter, and the boxed login flag also has a getter.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public abstract class SettingsBinding extends ViewDataBinding {
    /**
     * This is a boxed Boolean, so it may be null until it is set. The getter at the end returns it
     * unchanged.
     */
    public Boolean mUserIsUmangLoggedIn;

    public Function0<Unit> mAccessibilitySettingsClick;

    public Function0<Unit> mBackClick;

    public Function0<Unit> mChangeMpinClick;

    public Function0<Unit> mChangeRegisteredMobileChangeClick;

    public Function0<Unit> mDeleteAccountClick;

    public Function0<Unit> mFontClick;

    public Function0<Unit> mLockScreenSecurityClick;

    public Function0<Unit> mLoggedinSessionsClick;

    public Function0<Unit> mNotificationSettingsClick;

    public final ConstraintLayout logoutIcon;

    public final ImageView backButton;

    /**
     * Each IconTitleBinding3 field holds the binding of an included row. The fields are declared
     * NonNull, but the constructor stores them without any check.
     */
    @NonNull
    public final IconTitleBinding3 layoutChangeMpinInclude;

    @NonNull
    public final IconTitleBinding3 layoutLogout;

    public final ConstraintLayout headerLayout;

    public final ConstraintLayout securityLayout;

    public final TextView fontSettingTitle;

    @NonNull
    public final IconTitleBinding3 layoutLockScreenInclude;

    @NonNull
    public final IconTitleBinding3 layoutLoggedInSessionsInclude;

    @NonNull
    public final IconTitleBinding3 layoutNotificationSettingsInclude;

    @NonNull
    public final IconTitleBinding3 layoutDeleteAccountInclude;

    @NonNull
    public final IconTitleBinding3 layoutAccessibilitySettingsInclude;

    public final ConstraintLayout changeRegisteredMobileChangeIcon;

    public final ConstraintLayout contentLayout;

    public final TextView userAuthenticationTitle;

    public final TextView userAuthenticationSubtittle;

    public final TextView switchTitle;

    /**
     * This same SwitchCompat is stored a second time under the switch field declared below.
     */
    public final SwitchCompat appLanguageSwitchButton;

    // The same views under the names the settings screen uses: the notification status, font and
    // security labels, the biometric switch and the screen root the loader covers.
    public final TextView statusLabel;

    public final TextView mobileLabel;

    public final TextView versionLabel;

    public final SwitchCompat umangSwitch;

    /**
     * Holds the root view cast to ViewGroup, set at the end of the constructor.
     */
    public final ViewGroup container;

    /**
     * cardView, mpinIcon and settings are accepted but not stored. logoutTitle, changeMobileTitle
     * and version are stored only under their other names.
     */
    public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ConstraintLayout logoutIcon, TextView logoutTitle, ImageView backButton,
                              CardView cardView, IconTitleBinding3 layoutChangeMpinInclude,
                              IconTitleBinding3 layoutLogout, ConstraintLayout headerLayout,
                              ConstraintLayout securityLayout, TextView fontSettingTitle,
                              IconTitleBinding3 layoutLockScreenInclude,
                              IconTitleBinding3 layoutLoggedInSessionsInclude, ImageView mpinIcon,
                              IconTitleBinding3 layoutNotificationSettingsInclude,
                              IconTitleBinding3 layoutDeleteAccountInclude,
                              IconTitleBinding3 layoutAccessibilitySettingsInclude,
                              ConstraintLayout changeRegisteredMobileChangeIcon, TextView changeMobileTitle,
                              ConstraintLayout contentLayout, TextView settings,
                              TextView userAuthenticationTitle, TextView userAuthenticationSubtittle,
                              TextView switchTitle, SwitchCompat appLanguageSwitchButton, TextView version) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoutIcon = logoutIcon;
        this.backButton = backButton;
        this.layoutChangeMpinInclude = layoutChangeMpinInclude;
        this.layoutLogout = layoutLogout;
        this.headerLayout = headerLayout;
        this.securityLayout = securityLayout;
        this.fontSettingTitle = fontSettingTitle;
        this.layoutLockScreenInclude = layoutLockScreenInclude;
        this.layoutLoggedInSessionsInclude = layoutLoggedInSessionsInclude;
        this.layoutNotificationSettingsInclude = layoutNotificationSettingsInclude;
        this.layoutDeleteAccountInclude = layoutDeleteAccountInclude;
        this.layoutAccessibilitySettingsInclude = layoutAccessibilitySettingsInclude;
        this.changeRegisteredMobileChangeIcon = changeRegisteredMobileChangeIcon;
        this.contentLayout = contentLayout;
        this.userAuthenticationTitle = userAuthenticationTitle;
        this.userAuthenticationSubtittle = userAuthenticationSubtittle;
        this.switchTitle = switchTitle;
        this.appLanguageSwitchButton = appLanguageSwitchButton;
        // statusLabel holds the view passed as logoutTitle, mobileLabel the one passed as
        // changeMobileTitle, and versionLabel the one passed as version.
        this.statusLabel = logoutTitle;
        this.mobileLabel = changeMobileTitle;
        this.versionLabel = version;
        this.umangSwitch = appLanguageSwitchButton;
        // The cast throws ClassCastException if the root is not a ViewGroup, so this binding needs
        // a layout whose root is a container.
        this.container = (ViewGroup) _root;
    }

    public abstract void setOnAccessibilitySettingsClick(@Nullable Function0<Unit> AccessibilitySettingsClick);

    public abstract void setOnBackClick(@Nullable Function0<Unit> BackClick);

    public abstract void setOnChangeMpinClick(@Nullable Function0<Unit> ChangeMpinClick);

    public abstract void setOnChangeRegisteredMobileChangeClick(
            @Nullable Function0<Unit> ChangeRegisteredMobileChangeClick);

    public abstract void setOnDeleteAccountClick(@Nullable Function0<Unit> DeleteAccountClick);

    public abstract void setOnFontClick(@Nullable Function0<Unit> FontClick);

    public abstract void setOnLockScreenSecurityClick(@Nullable Function0<Unit> LockScreenSecurityClick);

    public abstract void setOnLoggedinSessionsClick(@Nullable Function0<Unit> LoggedinSessionsClick);

    public abstract void setOnNotificationSettingsClick(
            @Nullable Function0<Unit> NotificationSettingsClick);

    public abstract void setUserIsUmangLoggedIn(@Nullable Boolean UserIsUmangLoggedIn);

    /**
     * Returns the stored flag as it is. Callers unboxing it to boolean must check for null first.
     */
    @Nullable
    public Boolean getUserIsUmangLoggedIn() {
        return mUserIsUmangLoggedIn;
    }
}
