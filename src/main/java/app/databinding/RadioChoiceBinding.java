/*
 * Abstract binding for a layout with four radio options in a RadioGroup; it exposes only the root
 * ConstraintLayout, as layoutRoot.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RadioChoiceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * The second argument, not the first, becomes layoutRoot.
   */
  public RadioChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View container, ConstraintLayout layoutRoot, AppCompatRadioButton option1,
      AppCompatRadioButton option2, AppCompatRadioButton option3, RadioGroup radioGroup,
      AppCompatRadioButton option4, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
  }
}
