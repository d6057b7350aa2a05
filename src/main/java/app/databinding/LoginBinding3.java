/*
 * Abstract binding for the login screen. It keeps the mobile input, the MPIN pin box, cards,
 * chips, texts and a frame layout. It declares setters through which a subclass receives the click
 * actions and the LoginViewModel. Several views are exposed again under the names the login code
 * reads. Three more views are not constructor arguments: they are looked up by id in the root
 * during construction, so they exist as fields only if the inflated layout contains those ids.
 */
package app.databinding;

import kotlin.jvm.functions.Function2;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginViewModel;
import in.gov.norbelix.negd.g2c.kotlin.utils.widgets.CustomPinBoxEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class LoginBinding3 extends ViewDataBinding {
	public final MaterialButton loginButton;

	public final Chip chipOne;

	public final ConstraintLayout rootLayout;

	public final FrameLayout frameLayout;

	public final CustomPinBoxEditText pinBox;

	public final MaterialCardView cardOne;

	public final MaterialCardView cardTwo;

	public final Chip chipTwo;

	public final ImageView visibilityIcon;

	public final ImageView meriPehchanIcon;

	public final EditText mobileInput;

	public final AppCompatTextView skipText;

	public final TextView subtitleText;

	public final AppCompatTextView forgotText;

	/**
	 * The handler and view-model fields start as null. The setters below take values of the same
	 * kinds.
	 */
	public Function0<Unit> continueHandler;

	/** The names the login code (LoginFragment and its helpers) uses for views above: the same views. */
	public final EditText mobileEdittext;
	public final EditText mobileNumberInput;
	public final CustomPinBoxEditText cpbetMpin;
	public final ImageView ivMpinMaskEye;
	public final FrameLayout container;
	public final FrameLayout loaderView;
	public final TextView titleText;

	/** Found by id in the root: the MPIN row (pin box and its mask icon) and the two error lines. */
	public final View clMpin;
	public final TextView numberErrorMessage;
	public final TextView mpinErrorMsg;

	public Function2<EditText, ImageView, Unit> loginHandler;

	public Function0<Unit> loginOptionHandler;

	public Function0<Unit> backHandler;

	public Function0<Unit> registerHandler;

	public Function0<Unit> skipHandler;

	public Function0<Unit> forgotMpinHandler;

	public Function0<Unit> biometricHandler;

	public LoginViewModel mVm;

	/**
	 * The arguments contentLayout, signupText, loadingText, helpText and imageView are stored in
	 * no field.
	 */
	public LoginBinding3(Object _bindingComponent, View _root, int _localFieldCount,
			MaterialButton loginButton, Chip chipOne, ConstraintLayout rootLayout,
			FrameLayout frameLayout, CustomPinBoxEditText pinBox, MaterialCardView cardOne,
			MaterialCardView cardTwo, Chip chipTwo, ImageView visibilityIcon,
			ImageView meriPehchanIcon, LinearLayout contentLayout, EditText mobileInput,
			TextView signupText, AppCompatTextView skipText, TextView titleText,
			TextView subtitleText, AppCompatTextView forgotText, TextView loadingText,
			TextView helpText, ImageView imageView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.loginButton = loginButton;
		this.chipOne = chipOne;
		this.rootLayout = rootLayout;
		this.frameLayout = frameLayout;
		this.pinBox = pinBox;
		this.cardOne = cardOne;
		this.cardTwo = cardTwo;
		this.chipTwo = chipTwo;
		this.visibilityIcon = visibilityIcon;
		this.meriPehchanIcon = meriPehchanIcon;
		this.mobileInput = mobileInput;
		this.skipText = skipText;
		this.subtitleText = subtitleText;
		this.forgotText = forgotText;
		this.mobileEdittext = mobileInput;
		this.mobileNumberInput = mobileInput;
		this.cpbetMpin = pinBox;
		// ivMpinMaskEye points at meriPehchanIcon, not at visibilityIcon, so code that toggles the
		// MPIN mask acts on that view.
		this.ivMpinMaskEye = meriPehchanIcon;
		// container and loaderView are the same FrameLayout as frameLayout, so changing visibility
		// through one name changes it for all of them.
		this.container = frameLayout;
		this.loaderView = frameLayout;
		this.titleText = titleText;
		// These lookups run after super, against the root passed in. findViewById returns null
		// when the id is not present under that root.
		this.clMpin = _root.findViewById(in.gov.norbelix.negd.g2c.R.id.clMpin);
		this.numberErrorMessage = _root.findViewById(in.gov.norbelix.negd.g2c.R.id.numberErrorMessage);
		this.mpinErrorMsg = _root.findViewById(in.gov.norbelix.negd.g2c.R.id.mpinErrorMsg);
	}

	public abstract void setOnContinueClick(Function0<Unit> handler);

	public abstract void setOnLoginClick(Function2<String, String, Unit> handler);

	public abstract void setOnSendOtpClick(Function1<String, Unit> handler);

	public abstract void setOnLoginOptionClick(Function0<Unit> handler);

	public abstract void setOnBackClick(Function0<Unit> handler);

	public abstract void setOnRegisterHereClick(Function0<Unit> handler);

	/**
	 * This handler gets the EditText and ImageView to act on, the same shape as the loginHandler
	 * field.
	 */
	public abstract void setOnMpinVisibilityIconClick(Function2<EditText, ImageView, Unit> handler);

	public abstract void setOnSkipClick(Function0<Unit> handler);

	public abstract void setOnForgotMpinClick(Function0<Unit> handler);

	public abstract void setOnLoginWithBiometricClick(Function0<Unit> handler);

	public abstract void setOnMeriPehchanClick(Function0<Unit> handler);

	/**
	 * mVm is the field of the same type as this setter's argument.
	 */
	public abstract void setVm(LoginViewModel vm);
}
