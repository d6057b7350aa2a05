/*
 * Abstract binding for a side menu. It holds the user data, a nullable login flag, one listener
 * field per menu action, and final fields for the menu rows, texts, chips, list and header. A
 * subclass implements the abstract setters, each of which accepts a null value, while getUserData
 * returns the stored field as it is. The constructor receives seventy-two views but keeps only
 * thirty-seven of them as fields, so the rest can be reached only through the root.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SideMenuBinding extends ViewDataBinding {

    // Bound values
    public in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.UserData mUserData;
    /**
     * A boxed Boolean, so besides true and false it can hold null, which any reader must handle
     * before unboxing.
     */
    public Boolean mUserIsUmangLoggedIn;
    // Listeners
    public Function0<Unit> mAboutUsClickListener;
    /**
     * Each Function0 listener takes no argument and returns Unit, and a null field holds no
     * handler for its action.
     */
    public Function0<Unit> mBackClickListener;
    public Function0<Unit> mBiometricClickListener;
    public Function0<Unit> mBoiClickListener;
    public Function0<Unit> mDarkModeClickListener;
    public Function0<Unit> mHelpAndSupportClickListener;
    public Function0<Unit> mEvteLioClickListener;
    public Function0<Unit> mLanguageClickListener;
    public Function0<Unit> mLogOutClickListener;
    public Function0<Unit> mLoginClickListener;
    public Function0<Unit> mMyTransactionClickListener;
    public Function0<Unit> mQRCodeClickListener;
    public Function0<Unit> mRateUsClickListener;
    public Function0<Unit> mServiceDirectoryClickListener;
    public Function0<Unit> mSettingsClickListener;
    /**
     * Unlike the other listeners, this one takes a Boolean, so invoking it requires a flag
     * argument.
     */
    public Function1<Boolean, Unit> mProfileClickListener;
    public Function0<Unit> mTrackStatusClickListener;
    public Function0<Unit> mUmangGuideClickListener;

    /**
     * Kept as a field, while the aboutIcon and aboutText views passed next to it are not.
     */
    @NonNull
    public final  androidx.constraintlayout.widget.ConstraintLayout aboutLayout;
    /**
     * backIcon is passed in beside it, but only this row layout is stored.
     */
    @NonNull
    public final  androidx.constraintlayout.widget.ConstraintLayout backLayout;
    @NonNull
    public final  android.widget.TextView darkModeText;
    @NonNull
    public final  android.widget.ImageView avatarImage;
    /**
     * biometricIcon and biometricContainer are passed in but not stored; biometricChip, a Material
     * Chip, is stored separately further down.
     */
    @NonNull
    public final  androidx.constraintlayout.widget.ConstraintLayout biometricLayout;
    /**
     * boiContainer and boiText are not stored; only this layout is.
     */
    @NonNull
    public final  androidx.constraintlayout.widget.ConstraintLayout boiLayout;
    /**
     * footerText, helpText, languageText, loginText, nameText, supportText and versionText are the
     * TextViews held as fields.
     */
    @NonNull
    public final  android.widget.TextView footerText;
    /**
     * darkModeIcon is dropped, and the label stored for this row is darkModeText above.
     */
    @NonNull
    public final  androidx.constraintlayout.widget.ConstraintLayout darkModeLayout;
    @NonNull
    public final  android.view.View divider;
    @NonNull
    public final  android.widget.TextView helpText;
    @NonNull
    public final  android.widget.TextView languageText;
    /**
     * helpIcon is passed in but not stored.
     */
    @NonNull
    public final  androidx.constraintlayout.widget.ConstraintLayout helpAndSupportLayout;
    /**
     * evteLioIcon is passed in, but only this layout is stored.
     */
    @NonNull
    public final  androidx.constraintlayout.widget.ConstraintLayout evteLioLayout;
    /**
     * languageIcon and languageArrow arrive as AppCompatImageView and are not stored.
     */
    @NonNull
    public final  androidx.constraintlayout.widget.ConstraintLayout languageLayout;
    /**
     * A Material Chip rather than a TextView; trackChip is the only other chip held as a field.
     */
    @NonNull
    public final  com.google.android.material.chip.Chip biometricChip;
    /**
     * Login and logout each have a button layout and an outer layout, four stored fields in all,
     * while loginIcon and logoutIcon are not stored.
     */
    @NonNull
    public final  androidx.constraintlayout.widget.ConstraintLayout loginButtonLayout;
    @NonNull
    public final  androidx.constraintlayout.widget.ConstraintLayout loginLayout;
    @NonNull
    public final  androidx.constraintlayout.widget.ConstraintLayout logoutButtonLayout;
    @NonNull
    public final  android.widget.TextView loginText;
    @NonNull
    public final  android.widget.TextView nameText;
    @NonNull
    public final  androidx.constraintlayout.widget.ConstraintLayout logoutLayout;
    @NonNull
    public final  com.google.android.material.chip.Chip trackChip;
    /**
     * myTransactionIcon and myTransactionText are not stored.
     */
    @NonNull
    public final  androidx.constraintlayout.widget.ConstraintLayout myTransactionLayout;
    /**
     * qrCodeIcon and qrCodeText are passed in, but only this layout is kept.
     */
    @NonNull
    public final  androidx.constraintlayout.widget.ConstraintLayout qrCodeLayout;
    @NonNull
    public final  android.widget.RelativeLayout scrollBody;
    /**
     * The only RecyclerView here, and nothing in this class sets its adapter.
     */
    @NonNull
    public final  androidx.recyclerview.widget.RecyclerView menuList;
    @NonNull
    public final  androidx.constraintlayout.widget.ConstraintLayout rateLayout;
    /**
     * serviceIcon and serviceText are not stored.
     */
    @NonNull
    public final  androidx.constraintlayout.widget.ConstraintLayout serviceLayout;
    /**
     * settingsIcon and settingsContainer are not stored.
     */
    @NonNull
    public final  androidx.constraintlayout.widget.ConstraintLayout settingsLayout;
    /**
     * signalIcon and signalText are passed in but not stored.
     */
    @NonNull
    public final  androidx.constraintlayout.widget.ConstraintLayout signalLayout;
    /**
     * statusIcon and statusText are not stored.
     */
    @NonNull
    public final  androidx.constraintlayout.widget.ConstraintLayout statusLayout;
    /**
     * guideIcon and guideText are not stored.
     */
    @NonNull
    public final  androidx.constraintlayout.widget.ConstraintLayout guideLayout;
    /**
     * userImage and userName, passed in after it, are not stored, so the image and name views held
     * as fields are avatarImage and nameText.
     */
    @NonNull
    public final  androidx.constraintlayout.widget.ConstraintLayout profileLayout;
    @NonNull
    public final  android.widget.TextView supportText;
    /**
     * Also returned by getClParent, where it is typed as a plain ViewGroup.
     */
    @NonNull
    public final  androidx.constraintlayout.widget.ConstraintLayout headerLayout;

    /** The layout that carries the loader while a profile switch runs: the logged-in user's header. */
    public android.view.ViewGroup getClParent() {
        // Returns the same object as headerLayout, so changing which view backs that field also
        // changes where callers of getClParent act.
        return headerLayout;
    }
    @NonNull
    public final  android.widget.TextView versionText;
    /**
     * A custom circular progress image view; the plain progressBar argument is not stored, so this
     * is the only progress view held as a field.
     */
    @NonNull
    public final  in.gov.norbelix.negd.g2c.kotlin.utils.widgets.ImageViewCircularProgress progressIndicator;

    /**
     * Stored fields are assigned in parameter order below, skipping every argument that is not
     * kept.
     */
    public SideMenuBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout aboutLayout,
        android.widget.ImageView aboutIcon,
        android.widget.TextView aboutText,
        androidx.constraintlayout.widget.ConstraintLayout backLayout,
        android.widget.ImageView backIcon,
        android.widget.TextView darkModeText,
        android.widget.ImageView avatarImage,
        androidx.constraintlayout.widget.ConstraintLayout biometricLayout,
        android.widget.ImageView biometricIcon,
        androidx.constraintlayout.widget.ConstraintLayout biometricContainer,
        androidx.constraintlayout.widget.ConstraintLayout boiLayout,
        androidx.constraintlayout.widget.ConstraintLayout boiContainer,
        android.widget.TextView footerText,
        android.widget.TextView boiText,
        androidx.constraintlayout.widget.ConstraintLayout darkModeLayout,
        android.widget.ImageView darkModeIcon,
        android.view.View divider,
        android.widget.TextView helpText,
        android.widget.TextView languageText,
        android.widget.FrameLayout guestContainer,
        android.widget.TextView guestText,
        androidx.constraintlayout.widget.ConstraintLayout helpAndSupportLayout,
        android.widget.ImageView helpIcon,
        android.widget.ImageView evteLioIcon,
        androidx.appcompat.widget.AppCompatImageView languageIcon,
        androidx.appcompat.widget.AppCompatImageView languageArrow,
        androidx.constraintlayout.widget.ConstraintLayout evteLioLayout,
        android.widget.ImageView loginIcon,
        android.widget.ImageView logoutIcon,
        androidx.constraintlayout.widget.ConstraintLayout languageLayout,
        com.google.android.material.chip.Chip biometricChip,
        androidx.constraintlayout.widget.ConstraintLayout loginButtonLayout,
        androidx.constraintlayout.widget.ConstraintLayout loginLayout,
        android.widget.ImageView myTransactionIcon,
        android.widget.TextView myTransactionText,
        androidx.constraintlayout.widget.ConstraintLayout logoutButtonLayout,
        android.widget.ImageView qrCodeIcon,
        android.widget.TextView loginText,
        android.widget.ProgressBar progressBar,
        android.widget.TextView nameText,
        androidx.constraintlayout.widget.ConstraintLayout logoutLayout,
        android.widget.TextView qrCodeText,
        com.google.android.material.chip.Chip trackChip,
        androidx.constraintlayout.widget.ConstraintLayout myTransactionLayout,
        android.widget.ImageView rateUsIcon,
        androidx.constraintlayout.widget.ConstraintLayout qrCodeLayout,
        android.widget.ImageView serviceIcon,
        android.widget.RelativeLayout scrollBody,
        androidx.recyclerview.widget.RecyclerView menuList,
        android.widget.TextView serviceText,
        androidx.constraintlayout.widget.ConstraintLayout rateLayout,
        android.widget.ImageView settingsIcon,
        androidx.constraintlayout.widget.ConstraintLayout settingsContainer,
        androidx.constraintlayout.widget.ConstraintLayout serviceLayout,
        android.widget.ImageView signalIcon,
        android.widget.TextView signalText,
        android.widget.ImageView statusIcon,
        androidx.constraintlayout.widget.ConstraintLayout settingsLayout,
        androidx.constraintlayout.widget.ConstraintLayout signalLayout,
        android.widget.ImageView guideIcon,
        androidx.constraintlayout.widget.ConstraintLayout statusLayout,
        android.widget.TextView statusText,
        androidx.constraintlayout.widget.ConstraintLayout guideLayout,
        androidx.constraintlayout.widget.ConstraintLayout profileLayout,
        android.widget.ImageView userImage,
        android.widget.TextView guideText,
        android.widget.TextView userName,
        android.widget.TextView supportText,
        androidx.constraintlayout.widget.ConstraintLayout headerLayout,
        android.widget.TextView versionText,
        in.gov.norbelix.negd.g2c.kotlin.utils.widgets.ImageViewCircularProgress progressIndicator,
        android.widget.TextView userStatusText
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutLayout = aboutLayout;
        this.backLayout = backLayout;
        this.darkModeText = darkModeText;
        this.avatarImage = avatarImage;
        this.biometricLayout = biometricLayout;
        this.boiLayout = boiLayout;
        this.footerText = footerText;
        this.darkModeLayout = darkModeLayout;
        this.divider = divider;
        this.helpText = helpText;
        this.languageText = languageText;
        this.helpAndSupportLayout = helpAndSupportLayout;
        this.evteLioLayout = evteLioLayout;
        this.languageLayout = languageLayout;
        this.biometricChip = biometricChip;
        this.loginButtonLayout = loginButtonLayout;
        this.loginLayout = loginLayout;
        this.logoutButtonLayout = logoutButtonLayout;
        this.loginText = loginText;
        this.nameText = nameText;
        this.logoutLayout = logoutLayout;
        this.trackChip = trackChip;
        this.myTransactionLayout = myTransactionLayout;
        this.qrCodeLayout = qrCodeLayout;
        this.scrollBody = scrollBody;
        this.menuList = menuList;
        this.rateLayout = rateLayout;
        this.serviceLayout = serviceLayout;
        this.settingsLayout = settingsLayout;
        this.signalLayout = signalLayout;
        this.statusLayout = statusLayout;
        this.guideLayout = guideLayout;
        this.profileLayout = profileLayout;
        this.supportText = supportText;
        this.headerLayout = headerLayout;
        this.versionText = versionText;
        // This is the last stored view; userStatusText, passed after it, is not kept.
        this.progressIndicator = progressIndicator;
    }

    /**
     * Accepts null, matching the boxed login flag field above.
     */
    public abstract void setUserIsUmangLoggedIn(@Nullable Boolean UserIsUmangLoggedIn);
    public abstract void setUserData(@Nullable in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.UserData UserData);

    /**
     * Returns the field itself, so the result is null until mUserData is assigned.
     */
    @Nullable
    public in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.UserData getUserData() {
        return mUserData;
    }
    /**
     * Each of these setters takes a nullable listener, and the implementing subclass decides how
     * it is stored and wired to the views.
     */
    public abstract void setOnAboutUsClick(@Nullable Function0<Unit> AboutUsClickListener);
    public abstract void setOnBackClick(@Nullable Function0<Unit> BackClickListener);
    public abstract void setOnBiometricClick(@Nullable Function0<Unit> BiometricClickListener);
    public abstract void setOnBoiClick(@Nullable Function0<Unit> BoiClickListener);
    public abstract void setOnDarkModeClick(@Nullable Function0<Unit> DarkModeClickListener);
    public abstract void setOnHelpAndSupportClick(@Nullable Function0<Unit> HelpAndSupportClickListener);
    public abstract void setOnEvteLioClick(@Nullable Function0<Unit> EvteLioClickListener);
    public abstract void setOnLanguageClick(@Nullable Function0<Unit> LanguageClickListener);
    public abstract void setOnLogOutClick(@Nullable Function0<Unit> LogOutClickListener);
    public abstract void setOnLoginClick(@Nullable Function0<Unit> loginClickListener);
    public abstract void setOnMyTransactionClick(@Nullable Function0<Unit> MyTransactionClickListener);
    public abstract void setOnQRCodeClick(@Nullable Function0<Unit> qrCodeClickListener);
    public abstract void setOnRateUsClick(@Nullable Function0<Unit> RateUsClickListener);
    public abstract void setOnServiceDirectoryClick(@Nullable Function0<Unit> ServiceDirectoryClickListener);
    public abstract void setOnSettingsClick(@Nullable Function0<Unit> SettingsClickListener);
    /**
     * The only setter taking a Function1, matching the Boolean parameter of mProfileClickListener.
     */
    public abstract void setOnProfileClick(@Nullable Function1<Boolean, Unit> ProfileClickListener);
    public abstract void setOnSignalSudharClick(@Nullable Function0<Unit> SignalSudharClickListener);
    public abstract void setOnTrackStatusClick(@Nullable Function0<Unit> TrackStatusClickListener);
    public abstract void setOnUmangGuideClick(@Nullable Function0<Unit> UmangGuideClickListener);
}
