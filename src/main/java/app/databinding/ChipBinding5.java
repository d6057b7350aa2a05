/*
 * Abstract binding that extends the shimmer session binding class and stores the content
 * ConstraintLayout as its one field. The base class receives only the component, the root and the
 * local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class ChipBinding5 extends in.gov.norbelix.negd.g2c.databinding.ItemLoggedInSessionShimmerBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  public ChipBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      TextView captionTxt, ConstraintLayout contentLayout, Chip card,
      ImageView captionImgRightIcon, TextView captionTxtQuoted, TextView captionTxtSource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
  }
}
