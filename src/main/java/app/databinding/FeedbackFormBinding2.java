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

import app.dashboard.ClickAction;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.OnItemClickListener;

/**
 * Binding for a feedback form. The screen supplies the back and next actions through the two
 * setters, and either may be null.
 */
public abstract class FeedbackFormBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final Chip tagChip;

  public ClickAction mOnBackClick;

  public OnItemClickListener mOnNextClick;

  /**
   * Fields are filled by position: back, constraintLayout, input and tag end up in backImage,
   * contentLayout, inputText and tagChip.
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

  public abstract void setOnBackClick(@Nullable ClickAction onBackClick);

  public abstract void setOnNextClick(@Nullable OnItemClickListener onNextClick);
}
