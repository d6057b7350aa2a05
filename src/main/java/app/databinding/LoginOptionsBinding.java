/*
 * Abstract data-binding base for a login options screen with two choice cards, a biometric check
 * box, and login and next buttons. The constructor stores selected views as public fields, some of
 * them under a second name. Three abstract setters let a subclass install the back,
 * login-with-another and login-with-biometric callbacks.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public abstract class LoginOptionsBinding extends ViewDataBinding {
    public final MaterialButton loginButton;
    public final MaterialCheckBox biometricCheckBox;
    public final ConstraintLayout container;
    public final MaterialCardView firstCard;
    public final MaterialCardView secondCard;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final MaterialButton nextButton;
    public final TextView titleText;

    /** The names the biometric login code uses for the container above (same view). */
    public final ConstraintLayout clContainer;
    public final ConstraintLayout loaderView;
    /**
     * The callbacks start null, so code that invokes them must check for null first.
     */
    public Function0<Unit> mOnBackClick;
    public Function0<Unit> mOnLoginWithAnotherClick;
    public Function0<Unit> mOnLoginWithBiometricClick;

    /**
     * The main ConstraintLayout arrives as mainLayout and is stored as container, clContainer and
     * loaderView. The card labels take the title views, so firstLabel is firstTitle and
     * secondLabel is secondTitle; the subtitle views are not stored.
     */
    public LoginOptionsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialButton loginButton, MaterialCheckBox biometricCheckBox,
            ConstraintLayout mainLayout, MaterialCardView firstCard,
            MaterialCardView secondCard, ImageView firstIcon, ImageView backIcon,
            ImageView secondIcon, TextView firstTitle, TextView firstSubtitle,
            TextView secondTitle, TextView secondSubtitle, MaterialButton nextButton,
            TextView titleText, ImageView userIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.biometricCheckBox = biometricCheckBox;
        this.container = mainLayout;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.firstLabel = firstTitle;
        this.secondLabel = secondTitle;
        this.nextButton = nextButton;
        this.titleText = titleText;
        this.clContainer = mainLayout;
        // loaderView is the whole main layout, so hiding it through that name also hides every
        // view inside container.
        this.loaderView = mainLayout;
    }

    public abstract void setOnBackClick(Function0<Unit> onBackClick);

    public abstract void setOnLoginWithAnotherClick(
            Function0<Unit> onLoginWithAnotherClick);

    public abstract void setOnLoginWithBiometricClick(
            Function0<Unit> onLoginWithBiometricClick);

}
