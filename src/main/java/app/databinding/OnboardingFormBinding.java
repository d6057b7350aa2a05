/*
 * Abstract binding for an onboarding form with an image, a container, a text input and a chip,
 * plus next and back callbacks whose setters a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class OnboardingFormBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText input;

  @NonNull
  public final Chip chip;

  /**
   * Next-click callback; unlike the back callback it takes a String argument.
   */
  public Function1<String, Unit> mOnNextClick;

  /**
   * Back-click callback with no argument, paired with setOnBackClick.
   */
  public Function0<Unit> mOnBackClick;

  public OnboardingFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, CardView card, ConstraintLayout container, TextView label, EditText input,
      TextView inputHint, ImageView clear, Chip chip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
    this.input = input;
    this.chip = chip;
  }

  public abstract void setOnNextClick(@Nullable Function1<String, Unit> onNextClick);

  public abstract void setOnBackClick(@Nullable Function0<Unit> onBackClick);
}
