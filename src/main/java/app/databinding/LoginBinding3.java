package app.databinding;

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

import app.dashboard.ClickAction;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.OnItemClickListener;
import app.callbacks.SuspendFunction2;

/**
 * Binding base for the login screen. It holds the PIN box, mobile input and login controls, plus
 * the view model and many click handlers.
 */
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

	public ClickAction continueHandler;

	/**
	 * Login and MPIN visibility both take SuspendFunction2; the other actions take ClickAction.
	 */
	public SuspendFunction2 loginHandler;

	public ClickAction loginOptionHandler;

	public ClickAction backHandler;

	public ClickAction registerHandler;

	public ClickAction skipHandler;

	public ClickAction forgotMpinHandler;

	public ClickAction biometricHandler;

	/**
	 * The view model is set through setVm and stays null until given.
	 */
	public LoginViewModel mVm;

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
	}

	public abstract void setOnContinueClick(ClickAction handler);

	public abstract void setOnLoginClick(SuspendFunction2 handler);

	/**
	 * Send-OTP takes an OnItemClickListener, unlike the other click setters.
	 */
	public abstract void setOnSendOtpClick(OnItemClickListener handler);

	public abstract void setOnLoginOptionClick(ClickAction handler);

	public abstract void setOnBackClick(ClickAction handler);

	public abstract void setOnRegisterHereClick(ClickAction handler);

	public abstract void setOnMpinVisibilityIconClick(SuspendFunction2 handler);

	public abstract void setOnSkipClick(ClickAction handler);

	public abstract void setOnForgotMpinClick(ClickAction handler);

	public abstract void setOnLoginWithBiometricClick(ClickAction handler);

	public abstract void setOnMeriPehchanClick(ClickAction handler);

	public abstract void setVm(LoginViewModel vm);
}
