/*
 * Abstract binding base for a TOTP dialog. It holds the action button, container, progress
 * indicator, icon and message text as final fields, and picks at construction which text view
 * serves as the countdown line. It also keeps three Function0 callbacks that are paired with the
 * abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public abstract class TotpDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView messageText;

  /**
   * The three listener fields start as null until a setter is called.
   */
  // The countdown text the sheet updates each tick (the layout's title description line).
  public final TextView timerText;

  /**
   * Each callback takes no arguments and returns Unit, so it must be null-checked before invoking.
   */
  public Function0<Unit> totpListener;

  public Function0<Unit> closeListener;

  public Function0<Unit> submitListener;

  public TotpDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View otpPlaceHolder, MaterialButton actionButton, LinearLayoutCompat container,
      CircularProgressIndicator progressIndicator, ImageView icon,
      RelativeLayout messageContainer, TextView messageText, TextView title,
      TextView titleDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.container = container;
    this.progressIndicator = progressIndicator;
    this.icon = icon;
    this.messageText = messageText;
    // The countdown line (@id/timerText) when the layout has one, else the title description.
    TextView timer = _root.findViewById(in.gov.norbelix.negd.g2c.R.id.timerText);
    // timerText ends up null only when both the lookup and titleDescription are null.
    this.timerText = timer != null ? timer : titleDescription;
  }

  public abstract void setOnTotpClick(@Nullable Function0<Unit> totpListener);

  public abstract void setOnCloseClick(@Nullable Function0<Unit> closeListener);

  public abstract void setOnSubmitClick(@Nullable Function0<Unit> submitListener);
}
