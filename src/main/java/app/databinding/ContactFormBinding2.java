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

import app.dashboard.ClickAction;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.OnItemClickListener;

/**
 * Binding for a contact form with back, contact and next actions. Each action has its own setter
 * and may be null.
 */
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

  public ClickAction mBackClick;

  public ClickAction mContactClick;

  public OnItemClickListener mNextClick;

  /**
   * Several names differ from their field: card is the Chip stored as tagChip, logoImage becomes
   * iconImage and materialButton becomes contactButton.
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

  public abstract void setOnBackClick(@Nullable ClickAction backClick);

  public abstract void setOnContactClick(@Nullable ClickAction contactClick);

  public abstract void setOnNextClick(@Nullable OnItemClickListener nextClick);
}
