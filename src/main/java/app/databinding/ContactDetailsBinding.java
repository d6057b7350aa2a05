/*
 * Abstract data-binding base for a contact details screen: a profile image, name and mail texts,
 * chips for adding an alternate number, adding an email and setting a security question, two
 * further chips, a shimmer placeholder and several constraint sections. Sixteen of the views the
 * constructor receives are stored as final public fields. Kotlin callback fields cover back,
 * add-number, add-email, verify-email and security-question taps, plus two menu callbacks. A
 * subclass implements the abstract setters, including setMail, which has no matching field in this
 * class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.Chip;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ContactDetailsBinding extends ViewDataBinding {

    /**
     * Each Function0 field is null until its setter's implementation assigns it, so code reading
     * these fields directly has to allow for null.
     */
    public Function0<Unit> onAddAlternativeNumberClick;
    public Function0<Unit> onAddEmailClick;
    public Function0<Unit> onBackClick;
    public Function0<Unit> onSetSecurityQuestionClick;
    public Function0<Unit> onVerifyEmailClick;
    /**
     * These two menu callbacks take a View argument and return Unit; the Function0 fields above
     * take no argument.
     */
    public Function1<View, Unit> onAlternateMobileMenuClick;
    public Function1<View, Unit> onEmailMenuClick;
    @NonNull
    public final Chip setSecurityChip;
    @NonNull
    public final Chip addEmailChip;
    @NonNull
    public final Chip addAlternateNumberChip;
    @NonNull
    public final ImageView profileImage;
    @NonNull
    public final ConstraintLayout layoutTop;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout layoutMiddle;
    @NonNull
    public final TextView mailText;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView iconBack;
    @NonNull
    public final ConstraintLayout layoutFirst;
    @NonNull
    public final ConstraintLayout layoutSecond;
    /**
     * Public, so code outside the binding can reach the ShimmerFrameLayout, which offers start and
     * stop methods for its animation.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerView;
    @NonNull
    public final Chip chipMain;
    @NonNull
    public final Chip chipExtra;
    @NonNull
    public final ImageView imageExtra;

    /**
     * Arguments are positional and many share a type (eleven ImageView or TextView parameters), so
     * a caller has to keep this exact order. The CardView, subtitleText, iconBackground, iconNext,
     * iconMenu, subtitle, textTitle, textSubTitle and textSubTitleBold arguments are accepted but
     * not stored.
     */
    public ContactDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    Chip addAlternateNumberChip, Chip addEmailChip,
                                    Chip setSecurityChip, ImageView profileImage,
                                    CardView labelContainer, ConstraintLayout layoutTop,
                                    TextView titleText, TextView subtitleText,
                                    ConstraintLayout layoutMiddle, TextView mailText, ImageView icon,
                                    ImageView iconBackground, ImageView iconNext, ImageView iconMenu,
                                    ImageView iconBack, ConstraintLayout layoutFirst,
                                    ConstraintLayout layoutSecond, TextView subtitle,
                                    ShimmerFrameLayout shimmerView, Chip chipMain,
                                    TextView textTitle, TextView textSubTitle,
                                    TextView textSubTitleBold, ImageView imageExtra,
                                    Chip chipExtra) {
        super(_bindingComponent, _root, _localFieldCount);
        this.setSecurityChip = setSecurityChip;
        this.addEmailChip = addEmailChip;
        this.addAlternateNumberChip = addAlternateNumberChip;
        this.profileImage = profileImage;
        this.layoutTop = layoutTop;
        this.titleText = titleText;
        this.layoutMiddle = layoutMiddle;
        this.mailText = mailText;
        this.icon = icon;
        this.iconBack = iconBack;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.shimmerView = shimmerView;
        this.chipMain = chipMain;
        this.chipExtra = chipExtra;
        this.imageExtra = imageExtra;
    }

    public abstract void setOnAlternateMobileMenuClick(@Nullable Function1<View, Unit> onAlternateMobileMenuClick);

    public abstract void setOnEmailMenuClick(@Nullable Function1<View, Unit> onEmailMenuClick);

    public abstract void setOnVerifyEmailClick(@Nullable Function0<Unit> onVerifyEmailClick);

    /**
     * No field in this class backs setMail, so any storing of the mail string happens in the
     * implementing subclass.
     */
    public abstract void setMail(@Nullable String mail);

    public abstract void setOnSetSecurityQuestionClick(
            @Nullable Function0<Unit> onSetSecurityQuestionClick);

    public abstract void setOnAddEmailClick(@Nullable Function0<Unit> onAddEmailClick);

    public abstract void setOnAddAlternativeNumberClick(
            @Nullable Function0<Unit> onAddAlternativeNumberClick);

    public abstract void setOnBackClick(@Nullable Function0<Unit> onBackClick);
}
