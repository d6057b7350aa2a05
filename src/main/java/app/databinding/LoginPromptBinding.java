/*
 * Abstract binding for a login-required prompt. It holds a register chip, title and description
 * views, plus nullable variable fields for the three texts and a click callback. Subclasses
 * implement the four abstract setters that feed these variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class LoginPromptBinding extends LayoutLoginRequiredViewBinding {

  /**
   * Kotlin callback that receives the clicked View. Its Unit return type means it returns nothing,
   * and it may be null.
   */
  @Nullable
  public Function1<View, Unit> mLoginRegisterListener;
  @Nullable
  public String mDescription;
  @Nullable
  public String mLoginRegisterText;
  @Nullable
  public String mTitle;

  /**
   * The three views are assigned once in the constructor and cannot be replaced afterwards.
   */
  public final Chip registerChip;
  public final TextView titleView;
  public final TextView descriptionView;

  public LoginPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
       Chip registerChip,
       TextView titleView,
       TextView descriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.registerChip = registerChip;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
  }

  public abstract void setDescription(@Nullable String description);

  public abstract void setLoginRegisterText(@Nullable String loginRegisterText);

  public abstract void setOnLoginRegisterClick(@Nullable Function1<View, Unit> onLoginRegisterClick);

  public abstract void setTitle(@Nullable String title);
}
