/*
 * Abstract binding base for a shimmer loading placeholder layout. Of the views its constructor
 * receives, only the root ConstraintLayout is kept as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerLayoutBinding3 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public ShimmerLayoutBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView cal5, TextView cal6, ImageView logo1, ImageView logo2,
      ImageView logo3, ImageView logo4, ShimmerFrameLayout shimmer, TextView sub1, TextView sub2,
      TextView sub3, TextView sub4, TextView title1, TextView title2, TextView title3,
      TextView title4) {
    super(_bindingComponent, _root, _localFieldCount);
    // Marked NonNull, so the concrete binding must pass a real view here.
    this.rootLayout = rootLayout;
  }
}
