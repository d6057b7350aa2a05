/*
 * Abstract view holder for a layout with a left and a right button around a title text view. A
 * concrete subclass supplies the views through the constructor, and the final fields keep them
 * fixed for the binding's life.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonsBinding2 extends ViewDataBinding {

  public final AppCompatButton leftButton;
  public final AppCompatButton rightButton;
  public final AppCompatTextView titleText;

  public ButtonsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
       AppCompatButton leftButton,
       ProgressBar titleProgress,
       AppCompatButton rightButton,
       AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.titleText = titleText;
  }
}
