/*
 * Abstract binding for a feedback form that keeps a back image, a content layout, a text input and
 * a chip. It also holds two Kotlin callbacks set through abstract setters: one with no arguments
 * for back, and one taking a String for next.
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

public abstract class FeedbackFormBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final Chip tagChip;

  public Function0<Unit> mOnBackClick;

  public Function1<String, Unit> mOnNextClick;

  /**
   * Parameter back becomes backImage and tag becomes tagChip; the card argument is a CardView, not
   * the chip, so arguments must follow this order.
   */
  public FeedbackFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, CardView card, ConstraintLayout constraintLayout, TextView footerText,
      EditText input, TextView inputTitle, ImageView logoImage, Chip tag, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = back;
    this.contentLayout = constraintLayout;
    this.inputText = input;
    this.tagChip = tag;
  }

  public abstract void setOnBackClick(@Nullable Function0<Unit> onBackClick);

  public abstract void setOnNextClick(@Nullable Function1<String, Unit> onNextClick);
}
