/*
 * Abstract binding for the OTP verification screen: a submit button, a pin box input, a countdown
 * timer and text views, plus verify and back callbacks. The constructor stores each view once and
 * again under the second names the OTP code reads. It also looks up two more text views by id in
 * the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import in.gov.norbelix.negd.g2c.kotlin.ui.base.TimerTextView;
import in.gov.norbelix.negd.g2c.kotlin.utils.widgets.CustomPinBoxEditText;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class OtpVerifyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final CustomPinBoxEditText pinInput;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView phoneView;

  @NonNull
  public final TextView titleView4;

  @NonNull
  public final TimerTextView timerView;

  /** The names the OTP code uses for views above (same views), and two lines found by id. */
  public final MaterialButton btVerify;
  /**
   * Points to titleView4.
   */
  public final TextView titleView;
  /**
   * resendCode and tvResendOtp both point to the same resend view.
   */
  public final TextView resendCode;
  public final TextView tvResendOtp;
  public final TimerTextView otpTimer;
  public final TextView didNotGetOtpText;
  public final TextView timeText;

  /**
   * Verify-click callback paired with setOnVerifyClick.
   */
  public Function0<Unit> mOnVerifyClick;

  public Function0<Unit> mOnBackClick;

  public OtpVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, CustomPinBoxEditText pinInput, TextView subtitle, ImageView icon,
      TextView phoneView, TextView titleView4, TimerTextView timerView, TextView resendView,
      ImageView backImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.pinInput = pinInput;
    this.subtitle = subtitle;
    this.icon = icon;
    this.phoneView = phoneView;
    this.titleView4 = titleView4;
    this.timerView = timerView;
    this.btVerify = submitButton;
    this.titleView = titleView4;
    this.resendCode = resendView;
    this.tvResendOtp = resendView;
    this.otpTimer = timerView;
    // findViewById searches the root's tree and returns null when no view has the id, so these two
    // fields can be null while the slot-based ones are not.
    this.didNotGetOtpText = _root.findViewById(in.gov.norbelix.negd.g2c.R.id.didNotGetOtpText);
    this.timeText = _root.findViewById(in.gov.norbelix.negd.g2c.R.id.timeText);
  }

  public abstract void setOnVerifyClick(@Nullable Function0<Unit> onVerifyClick);

  public abstract void setOnBackClick(@Nullable Function0<Unit> onBackClick);
}
