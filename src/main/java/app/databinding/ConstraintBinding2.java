/*
 * Abstract binding for a layout whose root ConstraintLayout is the one view it exposes as a field,
 * set once by the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBinding2 extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public ConstraintBinding2(Object _bindingComponent, View _root, int _localFieldCount,
       ConstraintLayout rootLayout,
       ImageView ivIcon,
       AppCompatTextView tvTitle,
       AppCompatTextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
