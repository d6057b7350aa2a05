/*
 * Abstract binding for a contact form. It holds a button, a content layout, a text input, an icon
 * and a chip, plus three Kotlin callbacks that a subclass applies through the abstract setters.
 * The back and contact callbacks take no arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ContactFormBinding2 extends ViewDataBinding {
  @NonNull
  public final MaterialButton contactButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final Chip tagChip;

  public Function0<Unit> mBackClick;

  public Function0<Unit> mContactClick;

  /**
   * This callback takes a String, unlike the other two callbacks, which take nothing.
   */
  public Function1<String, Unit> mNextClick;

  /**
   * Parameters map to fields by name: card becomes tagChip, logoImage becomes iconImage and
   * materialButton becomes contactButton, so a caller must pass the Chip where card is expected.
   */
  public ContactFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Chip card, ConstraintLayout constraintLayout, EditText input, TextView inputTitle,
      ImageView logoImage, MaterialButton materialButton, TextView supportText, TextView text,
      TextView title, ImageView titleImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagChip = card;
    this.contentLayout = constraintLayout;
    this.inputText = input;
    this.iconImage = logoImage;
    this.contactButton = materialButton;
  }

  public abstract void setOnBackClick(@Nullable Function0<Unit> backClick);

  public abstract void setOnContactClick(@Nullable Function0<Unit> contactClick);

  public abstract void setOnNextClick(@Nullable Function1<String, Unit> nextClick);
}
